/*
 * Lists guide entries and answers a tap with an optional ad step and then, only for the first row
 * (index 0), opens the game type screen. A tap records its row index in the shared position field,
 * checks connectivity, shows the shared loading dialog and picks a path from paytmguidebtnmode of
 * the first splash data entry. On the Facebook path this activity is finished after the ad closes
 * or fails, whatever the row; the other paths leave it open. For rows other than 0, no path starts
 * a new screen.
 */
package com.mitetro.paytmgametip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.n;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class GuideItemAdapter extends RecyclerView.Adapter<GuideItemAdapter.GuideItemViewHolder> {
    /**
     * Row index of the last tap. Every path compares it with 0 to decide whether the game type
     * screen opens.
     */
    int position;
    /**
     * The constructor replaces this with the caller's list, and binding and counting read that
     * list.
     */
    List<GuideItem> data = new ArrayList();
    /**
     * Shared loading dialog. It is rebuilt by each onCreateViewHolder call, so the latest one is
     * the one used.
     */
    private Dialog adprogress;
    public Activity activity;
    /**
     * A new instance is made for each tap on the Facebook path.
     */
    private InterstitialAd fb_interstitialAd;
    /**
     * A new instance is made for each tap on the n-based path.
     */
    public n ad_InterstitialAd;
    private LayoutInflater inflater;

    /**
     * Holds the same layoutMain and textViewName views as the game list, since both adapters
     * inflate ptm_gameitem.
     */
    class GuideItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layoutMain;
        public final TextView txtName;

        public GuideItemViewHolder(View view) {
            super(view);
            this.layoutMain = view.findViewById(R.id.layoutMain);
            this.txtName = view.findViewById(R.id.textViewName);
        }
    }

    /**
     * Keeps the activity for the inflater, dialog, intents and toasts, and keeps the list by
     * reference.
     */
    public GuideItemAdapter(Activity activity, List<GuideItem> data) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.data = data;
    }

    //Facebook fb_interstitialAd
    public void loadFacebookAd() {
        // The placement id is fb_paytmguidebtninter from the first splash data entry. It is
        // reached only when that entry's mode is "fb", so the list is not empty here.
        this.fb_interstitialAd = new InterstitialAd(this.activity, PTM_SplashScreen.xnsvideo_data.get(0).fb_paytmguidebtninter);
        try {
            // A failed load or a dismissed ad both end in onInterstitialDismissed. A loaded ad
            // first hides the dialog and shows itself.
            this.fb_interstitialAd.loadAd(this.fb_interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                @SuppressLint("WrongConstant")
                public void onError(Ad ad, AdError adError) {
                    // A load error goes on as when the ad is dismissed, so the loading dialog
                    // does not stay up.
                    onInterstitialDismissed(ad);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adprogress.dismiss();
                    fb_interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adprogress.dismiss();
                    // Only the first row opens the game type screen. Position 0 starts it;
                    // position 2 goes straight to finish, which closes this screen without opening
                    // another.
                    if (position == 0) {
                        Intent intent = new Intent(activity, PTM_PatTmGameType_Activity.class);
                        activity.startActivity(intent);
                    }
                    // Runs for every row, so on this path the guide screen always closes.
                    activity.finish();
                }
            }));
            this.fb_interstitialAd.loadAd();
        } catch (Exception e) {
            // The ad cannot be loaded: go on as when it is dismissed.
            adprogress.dismiss();
            // Same first-row rule as the dismissed callback, then finish.
            if (position == 0) {
                Intent intent = new Intent(activity, PTM_PatTmGameType_Activity.class);
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }

    //Admob
    public void loadAdMobAd() {
        // Same setup as the game list: f gets Activity_Setting.ADMOB_INTER_AD, c gets a request
        // from f_2.a_2, and d gets the listener.
        this.ad_InterstitialAd = new n(this.activity);
        this.ad_InterstitialAd.f(Activity_Setting.ADMOB_INTER_AD);
        this.ad_InterstitialAd.c(new f_2.a_2().d());
        this.ad_InterstitialAd.d(new c_2() {
            @Override
            public void q() {
            }

            @Override
            public void C(int errorCode) {
                // Any error code goes on as when the ad is closed.
                A();
            }

            @Override
            public void K() {
            }

            @Override
            public void F() {
            }

            @Override
            public void A() {
                // Hides the dialog. Only row 0 opens the game type screen, and this activity is
                // not finished on this path.
                adprogress.dismiss();
                if (position == 0) {
                    Intent intent = new Intent(activity, PTM_PatTmGameType_Activity.class);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void G() {
                // Hides the dialog, then calls i() only when b() is true; otherwise it only logs.
                adprogress.dismiss();
                if (ad_InterstitialAd.b()) {
                    ad_InterstitialAd.i();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
    }


    @Override
    public void onBindViewHolder(GuideItemViewHolder holder, final int position) {
        // Shows the guide name at this adapter position.
        holder.txtName.setText(this.data.get(position).getName());
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the tapped index for the callbacks and helper methods that run later.
                GuideItemAdapter.this.position = position;
                // Offline taps show only a toast; no dialog and no ad path.
                if (isNetworkAvailable()) {
                    // Shown before the mode check, so the branch without an ad must hide it again
                    // right away.
                    adprogress.show();
                    // Reads the mode of the first splash data entry. Matching is exact and
                    // case-sensitive. No entry, or a value other than these three, takes the
                    // path without an ad.
                    String mode = PTM_SplashScreen.xnsvideo_data.isEmpty() ? "" : PTM_SplashScreen.xnsvideo_data.get(0).paytmguidebtnmode;
                    if (mode.equals("fb")) {
                        loadFacebookAd();
                    } else if (mode.equals("admob")) {
                        loadAdMobAd();
                    } else if (mode.equals("start")) {
                        openGuideWithStartApp();
                    } else {
                        // No ad: hides the dialog and starts the game type screen only for row 0.
                        // Any other row changes nothing visible.
                        adprogress.dismiss();
                        if (GuideItemAdapter.this.position == 0) {
                            Intent intent = new Intent(activity, PTM_PatTmGameType_Activity.class);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(activity, "Connect Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public GuideItemViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        // Runs for each created view holder and replaces the shared dialog.
        this.adprogress = new Dialog(this.activity, R.style.Custom);
        // The title must be dropped before setContentView, or the platform throws.
        this.adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background, so only the loading layout shows.
        this.adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back cannot close it while an ad loads.
        this.adprogress.setCancelable(false);
        this.adprogress.setContentView(R.layout.ptm_fb_loading);
        // Inflates the same row layout as the game list, without attaching it.
        return new GuideItemViewHolder(this.inflater.inflate(R.layout.ptm_gameitem, parent, false));
    }

    /**
     * StartApp path: hides the dialog and applies the first-row rule.
     */
    public void openGuideWithStartApp() {
        adprogress.dismiss();
        if (position == 0) {
            Intent intent = new Intent(activity, PTM_PatTmGameType_Activity.class);
            activity.startActivity(intent);
        }
        // Calls StartAppAd.showAd for any row, even when no screen was started.
        StartAppAd.showAd(activity);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's size; an empty list shows nothing.
        return this.data.size();
    }

    /**
     * True only for an active network that is both available and connected. An exception is logged
     * and treated as offline.
     */
    public boolean isNetworkAvailable() {
        try {
            // A null active network means there is no connection.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }
}
