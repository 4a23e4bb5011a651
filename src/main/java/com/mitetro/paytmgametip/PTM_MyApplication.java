/*
 * Sends the app's package name to a remote ad service and turns the JSON reply into ad settings
 * the rest of the app reads. The request starts only when initAds or fetchAdConfig is called,
 * since onCreate does nothing beyond its superclass. Each reply entry that parses in full becomes
 * one AdItem appended to the static xnsvideo_data list, and entry 0 also fills the static ids in
 * Activity_Setting. The request runs asynchronously, so data and listener calls arrive later
 * through the handler callbacks. Storing the listener through initAds before the reply arrives is
 * what lets the caller hear the outcome.
 */
package com.mitetro.paytmgametip;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application subclass that downloads the ad configuration once asked through initAds or
 * fetchAdConfig, then publishes it both as AdItem entries in xnsvideo_data and as the static ids
 * in Activity_Setting.
 */
public class PTM_MyApplication extends Application {

    /**
     * Filled with getBoolean, which accepts a JSON boolean or the text "true" or "false". Any
     * other value throws and ends the parse.
     */
    boolean check_localad;

    /**
     * One client per application instance, reused for every call to fetchAdConfig, so overlapping
     * calls share it.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();
    /**
     * Holds the last "success" value read. It is written before the check, so a reply with 0
     * leaves 0 here.
     */
    private int success;

    /**
     * Like check_localad, these mode fields are reassigned for each entry and end up holding the
     * last entry's values, while Activity_Setting keeps the first entry's ids.
     */
    String startonenativemode,starttwonativemode,paytmbannermode,paytmnativemode,readyguidebannermode,readyguidenativemode,gametypenativemode,startappnativemode;
    String gametypebannermode,gamedetailbannermode,exitbannermode,exitnativeadmode,ratebannermode,ratenativeadmode,gamedetailnativemode,startonebannermode,starttwobannermode;
    String splashmode,tatostartmode,taptostarttwomode,taptostartbackmode,readyguidebtnmode,paytmguidebtnmode,gametypeitemclickmode,readybtnbackpressmode,paytmbtnbackpressmode;
    /**
     * Nothing in this class reads a key into startappmode. It keeps its default null unless
     * something assigns it, and that value is what setStartappmode receives.
     */
    String startappmode;
    String gametypebackmode,exityesmode,gamedetailbackmode;
    String gametypedetailshowingmode;

    /**
     * Static, so it lives as long as the process and is shared by all readers. This class appends
     * to it and never clears it, so a second successful fetch adds its entries after the first
     * set.
     */
    public static ArrayList<AdItem> xnsvideo_data = new ArrayList<>();

    /**
     * Set only by initAds and read when each callback runs, not when the request starts. If
     * initAds is called again before a reply arrives, the newer listener gets the older request's
     * outcome. Calling fetchAdConfig first leaves this null, and results are then stored silently.
     */
    private StartAdListener startAdListener;

    /**
     * Outcome callbacks for one fetch. The handler's onSuccess calls at most one of them, and when
     * "success" is not 1 it calls neither, so a listener must not rely on always hearing back.
     */
    public interface StartAdListener {

        /**
         * Called once, after every entry has been parsed and stored. That includes an empty "data"
         * array, where nothing was stored.
         */
        void onAdsLoaded();
        /**
         * Can fire more than once per fetch, since onRetry calls it on each retry. A listener may
         * therefore see onAdsFailed and later onAdsLoaded for the same request.
         */
        void onAdsFailed();

    }


    @Override
    protected void attachBaseContext(Context base) {
        // Runs before MultiDex.install so that the base context the install works from is already
        // attached.
        super.attachBaseContext(base);

        // Placed here rather than in onCreate because classes from secondary dex files must be
        // loadable before any other app code runs.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Each call starts a new request. Two calls mean two replies, each appending its own entries
     * to xnsvideo_data.
     */
    public void initAds(StartAdListener ads_listener){

        this.startAdListener = ads_listener;
        fetchAdConfig();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns at once, and the outcome comes later through the handler below. The handler writes
     * this application's fields and the shared static list.
     */
    public void fetchAdConfig() {
        RequestParams json_params = new RequestParams();
        // Sent as a form parameter, so the server decides which configuration to return from the
        // package name alone.
        json_params.put("packagename", getApplicationContext().getPackageName());

        client_start.post("https://ads.example/adservice/hiphopclubos.php", json_params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("Response : ", responseString);

                // Every override here but onSuccess ends by calling onAdsFailed, so a non-null
                // listener hears of a failure from whichever of them runs.
                if (startAdListener != null) {

                    startAdListener.onAdsFailed();
                }
            }

            // Used when the failed reply body parses as a JSON object, or when there is no body at
            // all. In that case errorResponse is null.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);

                if (startAdListener != null) {

                    startAdListener.onAdsFailed();
                }
            }

            // Only a JSON object body reaches this method. A successful reply whose body is a JSON
            // array goes to the library's default array handler, which calls neither listener
            // method.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // Re-parses the reply's text into a separate object. getInt throws if
                    // "success" is missing or not numeric, but a numeric string such as "1" is
                    // accepted as 1.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));

                    success = jsonObject.getInt("success");

                    // Any other value skips storing and all listener calls. For example,
                    // {"success":0} changes nothing except the success field.
                    if (success == 1) {

                        // A missing "data" key, or one that is not an array, throws here and leads
                        // to onAdsFailed before anything is stored.
                        JSONArray jArray = jsonObject.getJSONArray("data");

                        // Any required key missing from an entry makes getString or getBoolean
                        // throw and ends the loop. Entries already added to xnsvideo_data stay
                        // there, and if entry 0 had finished, Activity_Setting keeps its ids. Example:
                        // with three entries where the second lacks "splashmode", the list gains
                        // one item and the listener gets onAdsFailed.
                        for (int i = 0; i < jArray.length(); i++) {

                            // An element that is not an object throws here, after earlier entries
                            // have already been added.
                            JSONObject objJson = jArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + objJson);

                            check_localad = objJson.getBoolean("check_localad");
                            String startappid = objJson.getString("startappid");
                            String startgamebtnmode = objJson.getString("startgamebtnmode");
                            // The values of keys "gamezop_url" and "qureka_url" are later passed
                            // to setZopurl and setGamezop_url respectively, so the setter names do
                            // not match the key names.
                            String gamezop_url = objJson.getString("gamezop_url");
                            String qureka_url = objJson.getString("qureka_url");
                            String three_url = objJson.getString("three_url");
                            String image1 = objJson.getString("image1");
                            String image2 = objJson.getString("image2");
                            String image3 = objJson.getString("image3");
                            String chkintergamead = objJson.getString("chkintergamead");
                            // getString turns non-string JSON values into text. A number 30
                            // arrives as "30", so readers of this AdItem field must parse it
                            // themselves.
                            String interad_duration = objJson.getString("interad_duration");
                            String admob_interid = objJson.getString("admob_interid");
                            String admob_bannerid = objJson.getString("admob_bannerid");
                            String admob_nativeid = objJson.getString("admob_nativeid");
                            String admob_openadid = objJson.getString("admob_openadid");
                            // Unlike the local variables, these mode values go into instance
                            // fields that outlive the loop. After the loop they hold the last
                            // fully read entry's value, or a later entry's partial values if a
                            // read threw midway.
                            startonenativemode = objJson.getString("startonenativemode");
                            String fb_startonenativead = objJson.getString("fb_startonenativead");
                            starttwonativemode = objJson.getString("starttwonativemode");
                            String fb_starttwonativead = objJson.getString("fb_starttwonativead");
                            readyguidenativemode = objJson.getString("readyguidenativemode");
                            String fb_readyguidenativead = objJson.getString("fb_readyguidenativead");
                            paytmnativemode = objJson.getString("paytmnativemode");
                            String fb_paytmnativead = objJson.getString("fb_paytmnativead");
                            gametypenativemode = objJson.getString("gametypenativemode");
                            String fb_gametypenativead = objJson.getString("fb_gametypenativead");
                            ratenativeadmode = objJson.getString("ratenativeadmode");
                            String fb_ratenativead = objJson.getString("fb_ratenativead");
                            exitnativeadmode = objJson.getString("exitnativeadmode");
                            String fb_exitnativead = objJson.getString("fb_exitnativead");
                            gamedetailnativemode = objJson.getString("gamedetailnativemode");
                            String fb_gamedetailnativead = objJson.getString("fb_gamedetailnativead");

                            startonebannermode = objJson.getString("startonebannermode");
                            String fb_startonebannerad = objJson.getString("fb_startonebannerad");
                            starttwobannermode = objJson.getString("starttwobannermode");
                            String fb_starttwobannerad = objJson.getString("fb_starttwobannerad");
                            paytmbannermode = objJson.getString("paytmbannermode");
                            String fb_paytmbannerad = objJson.getString("fb_paytmbannerad");
                            readyguidebannermode = objJson.getString("readyguidebannermode");
                            String fb_readyguidebannerad = objJson.getString("fb_readyguidebannerad");
                            gametypebannermode = objJson.getString("gametypebannermode");
                            String fb_gametypebannerad = objJson.getString("fb_gametypebannerad");
                            gamedetailbannermode = objJson.getString("gamedetailbannermode");
                            String fb_gamedetailbannerad = objJson.getString("fb_gamedetailbannerad");
                            exitbannermode = objJson.getString("exitbannermode");
                            String fb_exitbannerad = objJson.getString("fb_exitbannerad");
                            ratebannermode = objJson.getString("ratebannermode");
                            String fb_ratebannerad = objJson.getString("fb_ratebannerad");

                            splashmode = objJson.getString("splashmode");
                            String fb_splash_inter = objJson.getString("fb_splash_inter");
                            tatostartmode = objJson.getString("tatostartmode");
                            String fb_tatostartinter = objJson.getString("fb_tatostartinter");
                            taptostarttwomode = objJson.getString("taptostarttwomode");
                            String fb_taptostarttwointer = objJson.getString("fb_taptostarttwointer");
                            taptostartbackmode = objJson.getString("taptostartbackmode");
                            String fb_taptostartbackinter = objJson.getString("fb_taptostartbackinter");
                            readyguidebtnmode = objJson.getString("readyguidebtnmode");
                            String fb_readyguidebtninter = objJson.getString("fb_readyguidebtninter");
                            paytmguidebtnmode = objJson.getString("paytmguidebtnmode");
                            String fb_paytmguidebtninter = objJson.getString("fb_paytmguidebtninter");
                            gametypeitemclickmode = objJson.getString("gametypeitemclickmode");
                            String fb_gametypeitemclickinter = objJson.getString("fb_gametypeitemclickinter");
                            readybtnbackpressmode = objJson.getString("readybtnbackpressmode");
                            String fb_readybtnbackpressinter = objJson.getString("fb_readybtnbackpressinter");
                            paytmbtnbackpressmode = objJson.getString("paytmbtnbackpressmode");
                            String fb_paytmbtnbackpressinter = objJson.getString("fb_paytmbtnbackpressinter");
                            gametypebackmode = objJson.getString("gametypebackmode");
                            String fb_gametypebackinter = objJson.getString("fb_gametypebackinter");
                            exityesmode = objJson.getString("exityesmode");
                            String fb_exityesinter = objJson.getString("fb_exityesinter");
                            gamedetailbackmode = objJson.getString("gamedetailbackmode");
                            String fb_gamedetailbackinter = objJson.getString("fb_gamedetailbackinter");
                            gametypedetailshowingmode = objJson.getString("gametypedetailshowingmode");
                            String fb_gametypedetailshowinginter = objJson.getString("fb_gametypedetailshowinginter");

                            // This is the last key read, so an entry counts as complete only once
                            // privacypolicy is present.
                            String privacypolicy = objJson.getString("privacypolicy");

                            // A new AdItem for each entry keeps stored items from sharing state.
                            // Fields whose setter is not called below keep whatever AdItem's
                            // constructor gives them.
                            AdItem spnnData = new AdItem();
                            spnnData.setCheck_localad(check_localad);
                            spnnData.setStartgamebtnmode(startgamebtnmode);
                            spnnData.setZopurl(gamezop_url);
                            spnnData.setGamezop_url(qureka_url);
                            spnnData.setThree_url(three_url);
                            spnnData.setChkintergamead(chkintergamead);
                            spnnData.setInterad_duration(interad_duration);
                            spnnData.setImage1(image1);
                            spnnData.setImage2(image2);
                            spnnData.setImage3(image3);

                            // Neither of these two mode values comes from the reply. Both pass on
                            // the current field values of this instance.
                            spnnData.setStartappmode(startappmode);
                            spnnData.setStartappnativemode(startappnativemode);
                            spnnData.setStartonenativemode(startonenativemode);
                            spnnData.setStarttwonativemode(starttwonativemode);
                            spnnData.setPaytmnativemode(paytmnativemode);
                            spnnData.setGametypenativemode(gametypenativemode);
                            spnnData.setGamedetailnativemode(gamedetailnativemode);

                            spnnData.setStartonebannermode(startonebannermode);
                            spnnData.setStarttwobannermode(starttwobannermode);
                            spnnData.setPaytmbannermode(paytmbannermode);
                            spnnData.setReadyguidebannermode(readyguidebannermode);
                            spnnData.setExitbannermode(exitbannermode);
                            spnnData.setRatebannermode(ratebannermode);
                            spnnData.setGametypebannermode(gametypebannermode);
                            spnnData.setGamedetailbannermode(gamedetailbannermode);

                            spnnData.setRatenativeadmode(ratenativeadmode);
                            spnnData.setExitnativeadmode(exitnativeadmode);

                            spnnData.setSplashmode(splashmode);
                            spnnData.setTatostartmode(tatostartmode);
                            spnnData.setTaptostarttwomode(taptostarttwomode);
                            spnnData.setTaptostartbackmode(taptostartbackmode);
                            spnnData.setExityesmode(exityesmode);
                            spnnData.setPaytmbtnbackpressmode(paytmbtnbackpressmode);
                            spnnData.setGametypebackmode(gametypebackmode);
                            spnnData.setGamedetailbackmode(gamedetailbackmode);
                            spnnData.setGametypedetailshowingmode(gametypedetailshowingmode);

                            spnnData.setPaytmguidebtnmode(paytmguidebtnmode);
                            spnnData.setReadyguidebtnmode(readyguidebtnmode);
                            spnnData.setReadyguidenativemode(readyguidenativemode);
                            spnnData.setGametypeitemclickmode(gametypeitemclickmode);
                            spnnData.setReadybtnbackpressmode(readybtnbackpressmode);

                            // Every entry carries its own ids in its AdItem. Only entry 0's ids
                            // are also copied into Activity_Setting below.
                            spnnData.setStartappid(startappid);
                            spnnData.setAdmob_interid(admob_interid);
                            spnnData.setAdmob_bannerid(admob_bannerid);
                            spnnData.setAdmob_nativeid(admob_nativeid);
                            spnnData.setAdmob_openadid(admob_openadid);
                            spnnData.setFb_paytmguidebtninter(fb_paytmguidebtninter);
                            spnnData.setFb_readyguidebtninter(fb_readyguidebtninter);
                            spnnData.setFb_readyguidenativead(fb_readyguidenativead);
                            spnnData.setFb_gametypeitemclickinter(fb_gametypeitemclickinter);
                            spnnData.setFb_gamedetailbackinter(fb_gamedetailbackinter);
                            spnnData.setFb_gametypedetailshowinginter(fb_gametypedetailshowinginter);
                            spnnData.setFb_paytmnativead(fb_paytmnativead);
                            spnnData.setFb_gametypenativead(fb_gametypenativead);
                            spnnData.setFb_gamedetailnativead(fb_gamedetailnativead);
                            spnnData.setFb_startonebannerad(fb_startonebannerad);
                            spnnData.setFb_starttwobannerad(fb_starttwobannerad);
                            spnnData.setFb_gametypebannerad(fb_gametypebannerad);
                            spnnData.setFb_gamedetailbannerad(fb_gamedetailbannerad);
                            spnnData.setFb_paytmbannerad(fb_paytmbannerad);
                            spnnData.setFb_readyguidebannerad(fb_readyguidebannerad);
                            spnnData.setFb_exitbannerad(fb_exitbannerad);
                            spnnData.setFb_ratebannerad(fb_ratebannerad);
                            spnnData.setFb_startonenativead(fb_startonenativead);
                            spnnData.setFb_starttwonativead(fb_starttwonativead);
                            spnnData.setFb_paytmbtnbackpressinter(fb_paytmbtnbackpressinter);
                            spnnData.setFb_readybtnbackpressinter(fb_readybtnbackpressinter);
                            spnnData.setFb_gametypebackinter(fb_gametypebackinter);
                            spnnData.setFb_exitnativead(fb_exitnativead);
                            spnnData.setFb_ratenativead(fb_ratenativead);
                            spnnData.setFb_splash_inter(fb_splash_inter);
                            spnnData.setFb_tatoStart_inter(fb_tatostartinter);
                            spnnData.setFb_taptostartbackinter(fb_taptostartbackinter);
                            spnnData.setFb_taptostarttwointer(fb_taptostarttwointer);
                            spnnData.setFb_exityesinter(fb_exityesinter);
                            spnnData.setPrivacypolicy(privacypolicy);

                            // The first entry supplies the app-wide ad ids
                            if (i==0) {

                                // These assignments run only after every key of entry 0 has been
                                // read. A failure in entry 0 leaves Activity_Setting exactly as
                                // before.
                                Activity_Setting.ADMOB_INTER_AD = admob_interid;
                                Activity_Setting.ADMOB_BANNER_AD = admob_bannerid;
                                Activity_Setting.ADMOB_NATIVE_AD = admob_nativeid;
                                Activity_Setting.STARTAPPAD = startappid;
                                Activity_Setting.PRIVACY_POLICY = privacypolicy;
                                Activity_Setting.ADMOB_OPEN_AD = admob_openadid;
                                // Becomes true only after entry 0 has parsed completely. An empty
                                // "data" array leaves it, and every other Activity_Setting value,
                                // unchanged.
                                Activity_Setting.ADMOB_FETCH_IDS = true;

                            }
                            // Adding last means an item enters the list only once all its keys
                            // have parsed. The list order matches the array order.
                            xnsvideo_data.add(spnnData);
                        }

                        // Reached only when the whole loop finished without an exception, which
                        // holds for an empty array too.
                        if (startAdListener != null) {

                            startAdListener.onAdsLoaded();
                        }
                    }

                } catch (JSONException e) {
                    // The catch covers a failure at any point after the response arrives,
                    // including partway through the loop. Because of that, onAdsFailed can follow
                    // after some entries and Activity_Setting values were already stored.
                    e.printStackTrace();

                    // Whatever was stored before the exception stays, so a listener handling
                    // onAdsFailed may still find entries in xnsvideo_data.
                    if (startAdListener != null) {

                        startAdListener.onAdsFailed();
                    }
                }
            }

            @Override
            public void onRetry(int retryNo) {
                // The library calls this each time it re-sends a failed request. The retry goes
                // ahead whatever the listener does here.
                super.onRetry(retryNo);

                // This reports failure on every retry, before the final outcome is known. For
                // example, one retry followed by a good reply gives onAdsFailed and then
                // onAdsLoaded.
                if (startAdListener != null) {

                    startAdListener.onAdsFailed();
                }
            }
        });
    }

}
