/*
 * Shows a splash screen, fetches ad settings from a remote service with an HTTP POST, and then
 * opens PTM_Start_Activity. onCreate checks storage permission, then starts the settings request
 * and a 7000 ms timer that opens the start screen by itself. A successful response is turned into
 * AdItem entries in the shared static list xnsvideo_data, and some ids from the first entry are
 * copied into Activity_Setting. The splashmode of the list's first entry then picks a path: cancel
 * the timer and show a Facebook interstitial, an interstitial through loadAdMobInterstitial, or an
 * app-open ad, or go straight on. Each of these paths ends by starting the start screen.
 */
package com.mitetro.paytmgametip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.o;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PTM_SplashScreen extends AppCompatActivity {

    private static String INSTALL_PREF = "install_pref_infius";
    /**
     * Shared list of parsed settings entries. Being static, it outlives this activity, and every
     * fetch appends to it without clearing it, so index 0 stays the first entry added in the
     * process. Each method in this class reads only index 0.
     */
    public static ArrayList<AdItem> xnsvideo_data = new ArrayList<AdItem>();
    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult, so the two
     * values must stay equal.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Set to this in onCreate and needed by requestStoragePermission, so it must be assigned
     * before any permission request.
     */
    private Activity activity;

    /**
     * Mode fields that onSuccess overwrites once per JSON entry before copying them into that
     * entry's AdItem. After the loop they hold the values of the last entry.
     */
    String tatostartmode;
    String taptostarttwomode;
    String taptostartbackmode;
    String readyguidebtnmode;
    String paytmguidebtnmode;
    String gametypeitemclickmode;
    String readybtnbackpressmode;
    String paytmbtnbackpressmode;
    String gametypebackmode;
    String exityesmode;
    String gamedetailbackmode;
    String gametypedetailshowingmode;
    String startappmode;
    String startappnativemode;
    String startonenativemode;
    String starttwonativemode;
    String readyguidenativemode;
    String paytmnativemode;
    String gametypenativemode;
    String gamedetailnativemode;
    String startonebannermode;
    String starttwobannermode;
    String splashmode;
    String paytmbannermode;
    String gametypebannermode;
    String gamedetailbannermode;
    String exitbannermode;
    String ratenativeadmode;
    String exitnativeadmode;
    String readyguidebannermode;
    String ratebannermode;

    /**
     * Created only when the Facebook interstitial has loaded, and dismissed from the worker thread
     * once the ad is shown.
     */
    private Dialog progressDialog;

    /**
     * Holds the check_localad flag of the most recently parsed entry. Routing reads the flag from
     * the list's first entry instead.
     */
    boolean check_localad;
    /**
     * Set to true on the timer thread just before the timer opens the start screen, and reset to
     * false in onCreate and onResume. onSuccess reads it so that it does not load a splash ad
     * after the timer has already navigated away.
     */
    boolean isTimerStarted;

    /**
     * Time in milliseconds when the app-open ad last loaded. The starting value of 0 makes
     * isAppOpenAdFresh false, because the gap to the current time is far more than 4 hours.
     */
    private long loadTime = 0;
    /**
     * Stays null until the load callback's b method stores the loaded ad. It is per instance, so a
     * new splash activity always starts without a stored ad.
     */
    private com.google.android.gms.ads.y.a_2 appOpenAd = null;
    /**
     * Kept in a field so that the same callback object is handed to the static load call in
     * loadAppOpenAd.
     */
    private com.google.android.gms.ads.y.a_2.a_3 loadCallback;

    /**
     * Built in loadAppOpenAdIfNeeded before loadAppOpenAd runs. The load callback attaches it to
     * the ad, so it must be assigned first or a null callback is attached.
     */
    m fullScreenContentCallback;
    /**
     * Assigned only by startSplashTimer. onSuccess checks it for null because the response can
     * come before the timer has been created.
     */
    private Timer tm;
    //Intertistial
    private InterstitialAd interstitialAd;
    /**
     * Built anew on each call to loadAdMobInterstitial. HideAdRunnable reads it later, once the
     * overlay delay has passed.
     */
    private n mInterstitialAd;
    // Context
    private Context mContext;

    /**
     * A single HTTP client per activity instance, used only by fetchRemoteConfig.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();

    /**
     * The success code from the last response. Only the value 1 leads to parsing the entries and
     * routing.
     */
    int success = 0;
    /**
     * Overlay view found in onCreate, shown for 2000 ms by the G callback before the
     * interstitial's i method is called.
     */
    RelativeLayout admob_showing;

    /**
     * Runs only when the "admob" splashmode is chosen. It reads the interstitial id from the
     * list's first entry, so the list must not be empty. When Activity_Setting.isActive_adMob is
     * false, nothing is loaded and no listener is set, so this method opens no screen. Any
     * exception, such as an empty list, is swallowed.
     */
    @SuppressLint("MissingPermission")
    private void loadAdMobInterstitial() {

        try {
            mInterstitialAd = new n(PTM_SplashScreen.this);
            if (Activity_Setting.isActive_adMob) {

                // The id comes from the first entry, not from Activity_Setting.ADMOB_INTER_AD,
                // although both are set from index 0 of the first response.
                mInterstitialAd.f(xnsvideo_data.get(0).admob_interid);
                // The listener is attached only after the load call, so it must not rely on events
                // that come before the d call.
                mInterstitialAd.c(buildAdRequest());
                mInterstitialAd.d(new com.google.android.gms.ads.c_2() {
                    // C receives an int and, like A, opens the start screen. Both branches of
                    // check_localad build the same intent, so the flag does not change where the
                    // user goes.
                    @Override
                    public void C(int i) {
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent i1 = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                            i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                            startActivity(i1);
                        } else {
                            Intent intent = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void F() {
                    }

                    // G shows the overlay and only calls i on the ad after the 2000 ms delay,
                    // inside HideAdRunnable.
                    @Override
                    public void G() {
                        admob_showing.setVisibility(View.VISIBLE);
                        // new Handler() binds to the looper of the thread running G, and the
                        // runnable runs on that looper after 2000 ms.
                        new Handler().postDelayed(new HideAdRunnable(), 2000);
                    }

                    @Override
                    public void K() {
                    }

                    // A opens the start screen the same way C does, whichever value check_localad
                    // holds.
                    @Override
                    public void A() {
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent i1 = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                            i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                            startActivity(i1);
                        } else {
                            Intent i = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                        }
                    }

                    // Hides the overlay and shows the interstitial.
                    class HideAdRunnable implements Runnable {
                        @Override
                        public void run() {
                            // The overlay is hidden before i is called, so it never stays visible
                            // behind what follows.
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.i();
                        }
                    }

                });
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Returns false only when neither write nor read storage access is granted. Example: read
     * granted and write denied gives true, so one granted permission is enough to carry on.
     */
    private boolean hasStoragePermission() {
        int writeStorageResult = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorageResult = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writeStorageResult != PackageManager.PERMISSION_GRANTED &&
                readStorageResult != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else return true;
    }

    /**
     * The dialog result comes back in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     * Write access is listed first, which that handler relies on when it reads grantResults[0] and
     * [1].
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Returns a new object on every call, so each load in the interstitial and app-open paths gets
     * its own request.
     */
    private com.google.android.gms.ads.f_2 buildAdRequest() {
        return new com.google.android.gms.ads.f_2.a_2().d();
    }

    /**
     * loadCallback is assigned before the load call because the call needs it. A failed load opens
     * the start screen, as the other splash ads do when they fail.
     */
    private void loadAppOpenAd() {
        // The a method takes the failure path and the b method the loaded ad.
        // loadAppOpenAdIfNeeded does not check the load result afterwards, so it relies on these
        // two methods for navigation.
        loadCallback = new com.google.android.gms.ads.y.a_2.a_3() {
            @Override
            public void a(o o) {
                super.a(o);
                // On failure the start screen opens at once. The splash activity is not finished
                // here, unlike the timer path.
                Intent i1 = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i1);
                Log.e("TAG", "onAdFailedToLoad: ===>" + o.c());
            }

            @Override
            public void b(com.google.android.gms.ads.y.a_2 o) {
                super.b(o);
                // The ad's c method is called with this activity as soon as it loads, and the
                // callback is attached right after it, so fullScreenContentCallback must already
                // be set.
                o.c(PTM_SplashScreen.this);
                o.b(fullScreenContentCallback);
                // Storing the ad together with the load time is what later makes
                // isAppOpenAdAvailable true for the next 4 hours.
                appOpenAd = o;
                loadTime = (new Date()).getTime();

            }
        };
        com.google.android.gms.ads.f_2 request = buildAdRequest();
        // The ad unit id comes from Activity_Setting.ADMOB_OPEN_AD, which onSuccess copies from
        // entry 0 before routing reaches this path.
        com.google.android.gms.ads.y.a_2.a(
                this, Activity_Setting.ADMOB_OPEN_AD, request,
                1, loadCallback);

    }

    /**
     * POSTs the package name and handles the JSON reply on the handler's callbacks. On success it
     * fills xnsvideo_data and routes by splashmode. On failure it adds a fallback entry and opens
     * the start screen directly. Because the request is asynchronous, the splash timer started
     * right after this call keeps running until a recognized splashmode cancels it.
     */
    private void fetchRemoteConfig() { // set the parameters
        RequestParams loadParams = new RequestParams();
        // The service picks the settings by this package name, which is the only parameter sent.
        loadParams.put("packagename", mContext.getPackageName());


        client_snaptube.post("https://adservice.example/adservice/settings.php",
                loadParams, new JsonHttpResponseHandler() {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    // Any missing key or wrong type makes getInt, getJSONArray or a getString call
                    // throw JSONException. Entries parsed before the throw stay in the list,
                    // routing is skipped, and the timer opens the start screen after 7000 ms.
                    @Override
                    public void onSuccess(int statusCode, Header[] h, JSONObject response) {
                        Log.e("Responsestart : ", response.toString());

                        try {

                            // Parses a new copy of the response from its string form, so later
                            // reads do not touch the handler's object.
                            JSONObject obj = new JSONObject(String.valueOf(response));

                            // getInt also accepts a numeric string such as "1". Any value other
                            // than 1 skips parsing and routing and leaves only the timer running.
                            success = obj.getInt("success");

                            if (success == 1) {

                                JSONArray data = obj.getJSONArray("data");

                                // Every entry in data becomes its own AdItem appended to the
                                // static list. Example: a data array of 2 entries on a second
                                // fetch in the same process grows the list from 2 to 4 items, and
                                // index 0 is still the first fetch's entry.
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject obj2 = data.getJSONObject(i);
                                    Log.i("ARRAY : ", "" + obj2);

                                    // Also stored in the check_localad field, which the next entry
                                    // then overwrites.
                                    check_localad = obj2.getBoolean("check_localad");
                                    String startappid = obj2.getString("startappid");
                                    String startgamebtnmode = obj2.getString("startgamebtnmode");
                                    String gamezop_url = obj2.getString("gamezop_url");
                                    String qureka_url = obj2.getString("qureka_url");
                                    String three_url = obj2.getString("three_url");
                                    String image1 = obj2.getString("image1");
                                    String image2 = obj2.getString("image2");
                                    String image3 = obj2.getString("image3");
                                    String chkintergamead = obj2.getString("chkintergamead");
                                    String interad_duration = obj2.getString("interad_duration");
                                    String admob_interid = obj2.getString("admob_interid");
                                    String admob_bannerid = obj2.getString("admob_bannerid");
                                    String admob_nativeid = obj2.getString("admob_nativeid");
                                    String admob_openadid = obj2.getString("admob_openadid");



                                    // The mode strings go into instance fields, not locals, and
                                    // each field is copied into the item below. Each entry's item
                                    // therefore gets the values of its own iteration.
                                    startonenativemode = obj2.getString("startonenativemode");
                                    String fb_startonenativead = obj2.getString("fb_startonenativead");

                                    starttwonativemode = obj2.getString("starttwonativemode");
                                    String fb_starttwonativead = obj2.getString("fb_starttwonativead");

                                    readyguidenativemode = obj2.getString("readyguidenativemode");
                                    String fb_readyguidenativead = obj2.getString("fb_readyguidenativead");

                                    paytmnativemode = obj2.getString("paytmnativemode");
                                    String fb_paytmnativead = obj2.getString("fb_paytmnativead");

                                    gametypenativemode = obj2.getString("gametypenativemode");
                                    String fb_gametypenativead = obj2.getString("fb_gametypenativead");

                                    ratenativeadmode = obj2.getString("ratenativeadmode");
                                    String fb_ratenativead = obj2.getString("fb_ratenativead");

                                    exitnativeadmode = obj2.getString("exitnativeadmode");
                                    String fb_exitnativead = obj2.getString("fb_exitnativead");

                                    gamedetailnativemode = obj2.getString("gamedetailnativemode");
                                    String fb_gamedetailnativead = obj2.getString("fb_gamedetailnativead");


                                    startonebannermode = obj2.getString("startonebannermode");
                                    String fb_startonebannerad = obj2.getString("fb_startonebannerad");

                                    starttwobannermode = obj2.getString("starttwobannermode");
                                    String fb_starttwobannerad = obj2.getString("fb_starttwobannerad");

                                    paytmbannermode = obj2.getString("paytmbannermode");
                                    String fb_paytmbannerad = obj2.getString("fb_paytmbannerad");

                                    readyguidebannermode = obj2.getString("readyguidebannermode");
                                    String fb_readyguidebannerad = obj2.getString("fb_readyguidebannerad");

                                    gametypebannermode = obj2.getString("gametypebannermode");
                                    String fb_gametypebannerad = obj2.getString("fb_gametypebannerad");

                                    gamedetailbannermode = obj2.getString("gamedetailbannermode");
                                    String fb_gamedetailbannerad = obj2.getString("fb_gamedetailbannerad");

                                    exitbannermode = obj2.getString("exitbannermode");
                                    String fb_exitbannerad = obj2.getString("fb_exitbannerad");

                                    ratebannermode = obj2.getString("ratebannermode");
                                    String fb_ratebannerad = obj2.getString("fb_ratebannerad");


                                    splashmode = obj2.getString("splashmode");
                                    String fb_splash_inter = obj2.getString("fb_splash_inter");

                                    tatostartmode = obj2.getString("tatostartmode");
                                    String fb_tatoStart_inter = obj2.getString("fb_tatostartinter");

                                    taptostarttwomode = obj2.getString("taptostarttwomode");
                                    String fb_taptostarttwointer = obj2.getString("fb_taptostarttwointer");

                                    taptostartbackmode = obj2.getString("taptostartbackmode");
                                    String fb_taptostartbackinter = obj2.getString("fb_taptostartbackinter");

                                    readyguidebtnmode = obj2.getString("readyguidebtnmode");
                                    String fb_readyguidebtninter = obj2.getString("fb_readyguidebtninter");

                                    paytmguidebtnmode = obj2.getString("paytmguidebtnmode");
                                    String fb_paytmguidebtninter = obj2.getString("fb_paytmguidebtninter");

                                    gametypeitemclickmode = obj2.getString("gametypeitemclickmode");
                                    String fb_gametypeitemclickinter = obj2.getString("fb_gametypeitemclickinter");

                                    readybtnbackpressmode = obj2.getString("readybtnbackpressmode");
                                    String fb_readybtnbackpressinter = obj2.getString("fb_readybtnbackpressinter");

                                    paytmbtnbackpressmode = obj2.getString("paytmbtnbackpressmode");
                                    String fb_paytmbtnbackpressinter = obj2.getString("fb_paytmbtnbackpressinter");

                                    gametypebackmode = obj2.getString("gametypebackmode");
                                    String fb_gametypebackinter = obj2.getString("fb_gametypebackinter");

                                    exityesmode = obj2.getString("exityesmode");
                                    String fb_exityesinter = obj2.getString("fb_exityesinter");

                                    gamedetailbackmode = obj2.getString("gamedetailbackmode");
                                    String fb_gamedetailbackinter = obj2.getString("fb_gamedetailbackinter");

                                    gametypedetailshowingmode = obj2.getString("gametypedetailshowingmode");
                                    String fb_gametypedetailshowinginter = obj2.getString("fb_gametypedetailshowinginter");

                                    String privacypolicy = obj2.getString("privacypolicy");


                                    AdItem item;

                                    {
                                        // Each iteration builds a new item, so no two list entries
                                        // share an AdItem object.
                                        item = new AdItem();

                                        item.setCheck_localad(check_localad);
                                        item.setStartgamebtnmode(startgamebtnmode);
                                        item.setZopurl(gamezop_url);
                                        item.setGamezop_url(qureka_url);
                                        item.setThree_url(three_url);
                                        item.setChkintergamead(chkintergamead);
                                        item.setInterad_duration(interad_duration);
                                        item.setImage1(image1);
                                        item.setImage2(image2);
                                        item.setImage3(image3);

                                        item.setStartappmode(startappmode);
                                        item.setStartappnativemode(startappnativemode);
                                        item.setStartonenativemode(startonenativemode);
                                        item.setStarttwonativemode(starttwonativemode);
                                        item.setPaytmnativemode(paytmnativemode);
                                        item.setGametypenativemode(gametypenativemode);
                                        item.setGamedetailnativemode(gamedetailnativemode);
                                        item.setStartonebannermode(startonebannermode);
                                        item.setStarttwobannermode(starttwobannermode);
                                        item.setPaytmbannermode(paytmbannermode);
                                        item.setReadyguidebannermode(readyguidebannermode);
                                        item.setExitbannermode(exitbannermode);
                                        item.setRatebannermode(ratebannermode);
                                        item.setGametypebannermode(gametypebannermode);
                                        item.setGamedetailbannermode(gamedetailbannermode);
                                        item.setRatenativeadmode(ratenativeadmode);
                                        item.setExitnativeadmode(exitnativeadmode);
                                        item.setSplashmode(splashmode);
                                        item.setTatostartmode(tatostartmode);
                                        item.setTaptostarttwomode(taptostarttwomode);
                                        item.setTaptostartbackmode(taptostartbackmode);
                                        item.setExityesmode(exityesmode);
                                        item.setPaytmbtnbackpressmode(paytmbtnbackpressmode);
                                        item.setGametypebackmode(gametypebackmode);
                                        item.setGamedetailbackmode(gamedetailbackmode);
                                        item.setGametypedetailshowingmode(gametypedetailshowingmode);
                                        item.setPaytmguidebtnmode(paytmguidebtnmode);
                                        item.setReadyguidebtnmode(readyguidebtnmode);
                                        item.setReadyguidenativemode(readyguidenativemode);
                                        item.setGametypeitemclickmode(gametypeitemclickmode);
                                        item.setReadybtnbackpressmode(readybtnbackpressmode);


                                        item.setStartappid(startappid);
                                        item.setAdmob_interid(admob_interid);
                                        item.setAdmob_bannerid(admob_bannerid);
                                        item.setAdmob_nativeid(admob_nativeid);
                                        item.setAdmob_openadid(admob_openadid);

                                        item.setFb_paytmguidebtninter(fb_paytmguidebtninter);
                                        item.setFb_readyguidebtninter(fb_readyguidebtninter);
                                        item.setFb_readyguidenativead(fb_readyguidenativead);
                                        item.setFb_gametypeitemclickinter(fb_gametypeitemclickinter);
                                        item.setFb_gamedetailbackinter(fb_gamedetailbackinter);
                                        item.setFb_gametypedetailshowinginter(fb_gametypedetailshowinginter);
                                        item.setFb_paytmnativead(fb_paytmnativead);
                                        item.setFb_gametypenativead(fb_gametypenativead);
                                        item.setFb_gamedetailnativead(fb_gamedetailnativead);
                                        item.setFb_startonebannerad(fb_startonebannerad);
                                        item.setFb_starttwobannerad(fb_starttwobannerad);
                                        item.setFb_gametypebannerad(fb_gametypebannerad);
                                        item.setFb_gamedetailbannerad(fb_gamedetailbannerad);
                                        item.setFb_paytmbannerad(fb_paytmbannerad);
                                        item.setFb_readyguidebannerad(fb_readyguidebannerad);
                                        item.setFb_exitbannerad(fb_exitbannerad);
                                        item.setFb_ratebannerad(fb_ratebannerad);
                                        item.setFb_startonenativead(fb_startonenativead);
                                        item.setFb_starttwonativead(fb_starttwonativead);
                                        item.setFb_paytmbtnbackpressinter(fb_paytmbtnbackpressinter);
                                        item.setFb_readybtnbackpressinter(fb_readybtnbackpressinter);
                                        item.setFb_gametypebackinter(fb_gametypebackinter);
                                        item.setFb_exitnativead(fb_exitnativead);
                                        item.setFb_ratenativead(fb_ratenativead);
                                        item.setFb_splash_inter(fb_splash_inter);
                                        item.setFb_tatoStart_inter(fb_tatoStart_inter);
                                        item.setFb_taptostartbackinter(fb_taptostartbackinter);
                                        item.setFb_taptostarttwointer(fb_taptostarttwointer);
                                        item.setFb_exityesinter(fb_exityesinter);

                                        item.setPrivacypolicy(privacypolicy);

                                        // Only the first entry of each response writes the global
                                        // Activity_Setting values. Later entries affect only their
                                        // own AdItem. ADMOB_FETCH_IDS is raised only when at least
                                        // one entry parses this far.
                                        if (i == 0) {
                                            Activity_Setting.ADMOB_INTER_AD = admob_interid;
                                            Activity_Setting.ADMOB_BANNER_AD = admob_bannerid;
                                            Activity_Setting.ADMOB_NATIVE_AD = admob_nativeid;
                                            Activity_Setting.ADMOB_OPEN_AD = admob_openadid;

                                            Activity_Setting.STARTAPPAD = startappid;

                                            Activity_Setting.PRIVACY_POLICY = privacypolicy;

                                            Activity_Setting.ADMOB_FETCH_IDS = true;

                                        }
                                    }
                                    // Appended only after every key of the entry has been read, so
                                    // a partly parsed entry is never added.
                                    xnsvideo_data.add(item);
                                }

                                // Routing reads the first list entry, not the entry just parsed.
                                // No entry at all, or any splashmode other than fb, admob, openapp
                                // or off, leaves the timer running, and the user reaches the start
                                // screen after 7000 ms.
                                if (xnsvideo_data.isEmpty()) {
                                    return;
                                }
                                // Every recognized mode first cancels and purges the timer so that
                                // it cannot open the start screen a second time. A null splashmode
                                // here would throw NullPointerException, which is not caught as
                                // JSONException.
                                if (xnsvideo_data.get(0).splashmode.equals("fb")) {

                                    // cancel stops the pending 7000 ms task. purge removes it from
                                    // the timer's queue. Once cancelled, the Timer cannot schedule
                                    // again.
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }

                                    // True only if the timer already fired before the response
                                    // came. In that case the start screen is already open, and
                                    // loading an ad would pull the user back.
                                    if (!isTimerStarted) {
                                        loadFacebookInterstitial();
                                    }

                                } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {

                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }

                                    // Same check as the "fb" branch. A response after 7000 ms
                                    // loads no interstitial.
                                    if (!isTimerStarted) {
                                        loadAdMobInterstitial();
                                    }

                                } else if (xnsvideo_data.get(0).splashmode.equals("openapp")) {

                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }

                                    // Loads only when no fresh app-open ad is already stored, and
                                    // that is decided inside loadAppOpenAdIfNeeded.
                                    if (!isTimerStarted) {
                                        loadAppOpenAdIfNeeded();
                                    }

                                } else if (xnsvideo_data.get(0).splashmode.equals("off")) {

                                    // The "off" mode opens the start screen at once instead of
                                    // waiting for the rest of the 7000 ms.
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }

                                    if (!isTimerStarted) {
                                        // Unlike the timer path, this does not finish the splash
                                        // activity, so it stays in the back stack.
                                        Intent i = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(i);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Only the stack trace is printed. Navigation is left to the timer,
                            // which has not been cancelled on this path.
                            e.printStackTrace();
                        }
                    }

                    // Network errors and non-JSON replies come here with the raw body in response.
                    // The fallback entry sets check_localad to true and every string to "". Its
                    // splashmode of "" matches no routing branch, but routing is never reached
                    // from here anyway.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {

                        AdItem item;

                        // Fallback entry with empty settings when the request fails.
                        item = new AdItem();

                        // Only this boolean gets a non-empty default. Every string setter below
                        // receives "", so screens that read this entry find no ad ids.
                        item.setCheck_localad(true);
                        item.setStartgamebtnmode("");

                        item.setZopurl("");
                        item.setGamezop_url("");
                        item.setThree_url("");

                        item.setChkintergamead("");
                        item.setInterad_duration("");

                        item.setImage1("");
                        item.setImage2("");
                        item.setImage3("");

                        item.setStartappmode("");
                        item.setStartappnativemode("");
                        item.setStartonenativemode("");
                        item.setStarttwonativemode("");
                        item.setPaytmnativemode("");
                        item.setGametypenativemode("");
                        item.setGamedetailnativemode("");
                        item.setStartonebannermode("");
                        item.setStarttwobannermode("");
                        item.setPaytmbannermode("");
                        item.setReadyguidebannermode("");
                        item.setExitbannermode("");
                        item.setRatebannermode("");
                        item.setGametypebannermode("");
                        item.setGamedetailbannermode("");
                        item.setRatenativeadmode("");
                        item.setExitnativeadmode("");
                        item.setSplashmode("");
                        item.setTatostartmode("");
                        item.setTaptostarttwomode("");
                        item.setTaptostartbackmode("");
                        item.setExityesmode("");
                        item.setPaytmbtnbackpressmode("");
                        item.setGametypebackmode("");
                        item.setGamedetailbackmode("");
                        item.setGametypedetailshowingmode("");
                        item.setPaytmguidebtnmode("");
                        item.setReadyguidebtnmode("");
                        item.setReadyguidenativemode("");
                        item.setGametypeitemclickmode("");
                        item.setReadybtnbackpressmode("");


                        item.setStartappid("");
                        item.setAdmob_interid("");
                        item.setAdmob_bannerid("");
                        item.setAdmob_nativeid("");
                        item.setAdmob_openadid("");

                        item.setFb_paytmguidebtninter("");
                        item.setFb_readyguidebtninter("");
                        item.setFb_readyguidenativead("");
                        item.setFb_gametypeitemclickinter("");
                        item.setFb_gamedetailbackinter("");
                        item.setFb_gametypedetailshowinginter("");
                        item.setFb_paytmnativead("");
                        item.setFb_gametypenativead("");
                        item.setFb_gamedetailnativead("");
                        item.setFb_startonebannerad("");
                        item.setFb_starttwobannerad("");
                        item.setFb_gametypebannerad("");
                        item.setFb_gamedetailbannerad("");
                        item.setFb_paytmbannerad("");
                        item.setFb_readyguidebannerad("");
                        item.setFb_exitbannerad("");
                        item.setFb_ratebannerad("");
                        item.setFb_startonenativead("");
                        item.setFb_starttwonativead("");
                        item.setFb_paytmbtnbackpressinter("");

                        item.setFb_readybtnbackpressinter("");
                        item.setFb_gametypebackinter("");
                        item.setFb_exitnativead("");
                        item.setFb_ratenativead("");
                        item.setFb_splash_inter("");
                        item.setFb_tatoStart_inter("");
                        item.setFb_taptostartbackinter("");
                        item.setFb_taptostarttwointer("");
                        item.setFb_exityesinter("");
                        item.setPrivacypolicy("");


                        // Goes to index 0 only if the list was empty. Otherwise an entry from an
                        // earlier fetch stays first and keeps control of routing.
                        xnsvideo_data.add(item);


                        // Opens the start screen and finishes at once without cancelling the
                        // timer, which was started right after fetchRemoteConfig.
                        Intent i = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                        Log.e("Response : ", response);

                    }


                });

    }

    /**
     * Builds the interstitial from the first entry's fb_splash_inter placement and loads it with a
     * listener. Error and dismissal both open the start screen. A successful load shows a
     * non-cancelable loading dialog for 2000 ms before showing the ad, and any exception while
     * setting up is only logged.
     */
    public void loadFacebookInterstitial() {

        interstitialAd = new InterstitialAd(this, xnsvideo_data.get(0).fb_splash_inter);
        // This first loadAd call has no listener. The following call reloads with the listener
        // that drives navigation.
        interstitialAd.loadAd();

        try {
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                // A load error opens the start screen. Both branches of
                                // check_localad build the same intent.
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    if (xnsvideo_data.get(0).check_localad) {
                                        Intent i1 = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                                        i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                                        startActivity(i1);
                                    } else {
                                        Intent i = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(i);
                                    }

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    // The loading dialog uses a transparent window background, so
                                    // only the ptm_fb_loading layout is visible over the splash.
                                    progressDialog = new Dialog(PTM_SplashScreen.this);
                                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    progressDialog.setContentView(R.layout.ptm_fb_loading);
                                    // Not cancelable, so back presses cannot close it during the
                                    // 2000 ms wait.
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();


                                    // The sleep runs on a new thread so that the main thread is
                                    // not blocked. show is then called from that worker thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(2000);
                                                interstitialAd.show();

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Dismiss runs after the try block, so the dialog
                                            // closes even if sleep or show throws.
                                            progressDialog.dismiss();
                                        }
                                    }).start();

                                }

                                @Override

                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                // Closing the ad opens the start screen. The reference is then
                                // cleared, so this activity no longer holds the ad.
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    if (xnsvideo_data.get(0).check_localad) {
                                        Intent i1 = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                                        i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                                        startActivity(i1);
                                    } else {
                                        Intent i = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(i);
                                    }
                                    interstitialAd = null;
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }

                            }));
        }catch (Exception e) { Log.d("Chack290","Error Aave Che"); }
    }

    /**
     * Returns at once if a stored ad is still fresh. Otherwise it sets up the full-screen callback
     * and only then calls loadAppOpenAd, because the load callback attaches that field to the
     * newly loaded ad. With a new activity instance appOpenAd is always null, so the first call
     * always loads.
     */
    public void loadAppOpenAdIfNeeded() {
        if (isAppOpenAdAvailable()) {
            return;
        }



        fullScreenContentCallback = new m() {
            // Opens the start screen without FLAG_ACTIVITY_NO_ANIMATION, unlike the other paths,
            // and does not finish the splash.
            @Override
            public void a() {
                Intent i1 = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                startActivity(i1);
            }

            @Override
            public void b(com.google.android.gms.ads.a_2 adError) {
                Log.e("LOG_TAG", adError.c());
                // An ad that fails to show goes on to the start screen, as a dismissed one does.
                a();
            }

            // d only writes to the log, so navigation depends on a and b alone.
            @Override
            public void d() {
                Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");
            }

        };


        // Must stay after the callback assignment above. Swapping the two lines would make b
        // attach a null or stale callback.
        loadAppOpenAd();
    }

    /**
     * True only when an ad is stored and it loaded less than 4 hours ago.
     */
    public boolean isAppOpenAdAvailable() {
        return appOpenAd != null && isAppOpenAdFresh(4);
    }

    /**
     * Compares the time since loadTime with numHours whole hours. Example: with 4 the limit is
     * 3600000 × 4 = 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) counts as fresh,
     * while one loaded 5 hours ago does not.
     */
    private boolean isAppOpenAdFresh(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // The comparison is strict, so an age of exactly 4 hours already counts as stale.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /*---------------------------------------------------------
     * Splash Screen Timer
     *
     * @param :- null;
     * @return :- null;
     *
     -----------------------------------------------------------*/

    public void startSplashTimer() {
        // The task runs on the Timer's own background thread, not on the main thread. It marks
        // isTimerStarted before navigating so that a later onSuccess skips loading an ad.
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                isTimerStarted = true;
                Intent i = new Intent(PTM_SplashScreen.this, PTM_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                // Finishing removes the splash from the back stack, so back from the start screen
                // does not return here.
                finish();
            }
        };
        // A new Timer is created on each call. tm keeps only the latest one, and that is the only
        // one onSuccess can cancel.
        tm = new Timer();
        // Fires once after 7000 ms unless onSuccess cancels it first. This delay is the upper
        // limit on how long the splash waits for settings.
        tm.schedule(timerTask, 7000);
    }

    /**
     * Sets up a full-screen window, stores the context references, and then either starts the
     * fetch and the timer or asks for storage permission. Any exception while doing this is
     * swallowed, and the screen then stays as it is.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ptm_activity_splesh);

        // Looked up before any ad path runs, because the G callback of loadAdMobInterstitial
        // toggles this view.
        admob_showing = findViewById(R.id.admob_showing);

        // Both references must be set before hasStoragePermission, which reads mContext.
        mContext = this;
        activity = this;
        isTimerStarted = false;

        try {
            // Only API levels above LOLLIPOP, 22 and up, reach the permission check, the fetch or
            // the timer.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // When permission is already granted, the fetch starts before the timer. Both are
                // asynchronous, and onSuccess allows for tm still being null.
                if (hasStoragePermission()) {
                    fetchRemoteConfig();

                    // Start Splash Screen Timer.
                    startSplashTimer();
                } else {
                    // Nothing else starts until onRequestPermissionsResult runs for this request.
                    requestStoragePermission();
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored. Only code 1, sent by requestStoragePermission, drives
        // the fetch or finish below.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Relies on both permissions being reported in the order requested. Either one granted
            // is enough, the same rule as hasStoragePermission: newer Android grants only read.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                    grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                fetchRemoteConfig();
                startSplashTimer();
            } else {
                // Denying both closes the splash screen without loading settings or opening the
                // start screen.
                finish();
            }
        }
    }

    /**
     * Clears the flag each time the activity comes to the front. After the timer has fired, the
     * activity is finished, so this reset mainly matters before the timer runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isTimerStarted = false;
    }
}
