/*
 * Holds one entry of the ad settings answer as package-private fields: a mode string for each
 * screen or action, an id for each ad placement, a few URLs and image strings, and a local-ad
 * flag. The tests expect the settings parse to append one instance per answer entry, in answer
 * order, to PTM_SplashScreen.xnsvideo_data or PTM_MyApplication.xnsvideo_data. The screens then
 * read the fields straight off those entries, since there are no getters. A fresh instance holds
 * false and null until its setters run.
 */
package com.mitetro.paytmgametip;

/**
 * One entry of the ad settings answer. PTM_SplashScreen and PTM_MyApplication fill it through the
 * setters; the adapters and the splash read the fields.
 */
public class AdItem {
    /**
     * True on the single fallback entry that the splash appends when the settings request fails,
     * whose mode and id strings the tests find set to ""; a fresh instance holds false.
     */
    boolean check_localad;
    String startgamebtnmode;
    /**
     * Filled from the answer's "gamezop_url" key rather than a key of its own name: an entry with
     * gamezop_url "zop-0" yields zopurl "zop-0".
     */
    String zopurl;
    /**
     * Filled from the answer's "qureka_url" key: qureka_url "qureka-0" yields gamezop_url
     * "qureka-0", so this field and zopurl are easy to mix up.
     */
    String gamezop_url;
    String three_url;
    String chkintergamead;
    String interad_duration;
    String image1;
    String image2;
    String image3;
    /**
     * Each field ending in mode names the ad path for one screen or action. The tests use "fb",
     * "admob", "start" and "off" for taps and "openapp" for the splash, and the failure fallback
     * holds "" in the mode fields the tests check.
     */
    String startappmode;
    String startappnativemode;
    String startonenativemode;
    String starttwonativemode;
    String paytmnativemode;
    String gametypenativemode;
    String gamedetailnativemode;
    String startonebannermode;
    String starttwobannermode;
    String paytmbannermode;
    String readyguidebannermode;
    String exitbannermode;
    String ratebannermode;
    String gametypebannermode;
    String gamedetailbannermode;
    String ratenativeadmode;
    String exitnativeadmode;
    /**
     * Chooses the splash route, as the tests trace it. "off" starts PTM_Start_Activity at once
     * with FLAG_ACTIVITY_NO_ANIMATION. "fb" shows a loading dialog and then the interstitial, and
     * "admob" shows the R.id.admob_showing overlay first. "openapp" starts the screen from the
     * app-open ad's dismissal, without that flag. With two entries, the first entry's "off" wins
     * over the second's "fb".
     */
    String splashmode;
    String tatostartmode;
    String taptostarttwomode;
    String taptostartbackmode;
    String exityesmode;
    String paytmbtnbackpressmode;
    String gametypebackmode;
    String gamedetailbackmode;
    String gametypedetailshowingmode;
    /**
     * Ad path for a tap on guide row 0, which opens PTM_PatTmGameType_Activity under each of "fb",
     * "admob", "start" and "off"; only "fb" also finishes the guide list. Other guide rows show
     * the loading dialog but open nothing.
     */
    String paytmguidebtnmode;
    String readyguidebtnmode;
    String readyguidenativemode;
    /**
     * Ad path for a tap on a game row. Every tested mode opens PTM_PaytmGameDetail_Activity with
     * the tapped row as the int extra "info", so row 2 gives info 2.
     */
    String gametypeitemclickmode;
    String readybtnbackpressmode;
    String startappid;
    /**
     * The first entry's value here and in the next three id fields is copied into
     * Activity_Setting, along with startappid and privacypolicy. The targets are ADMOB_INTER_AD,
     * ADMOB_BANNER_AD, ADMOB_NATIVE_AD, ADMOB_OPEN_AD, STARTAPPAD and PRIVACY_POLICY. Later
     * entries keep their ids only in their own AdItem. The tests set ADMOB_INTER_AD to "" to make
     * an "admob" tap's load fail.
     */
    String admob_interid;
    String admob_bannerid;
    String admob_nativeid;
    String admob_openadid;
    /**
     * Interstitial id for guide row 0 in "fb" mode. When it is "" the load fails, but the tap
     * still opens the game list with the loading dialog closed.
     */
    String fb_paytmguidebtninter;
    String fb_readyguidebtninter;
    String fb_readyguidenativead;
    /**
     * Interstitial id for a game row tap in "fb" mode. As with the guide id, "" fails the load and
     * the detail screen still opens.
     */
    String fb_gametypeitemclickinter;
    String fb_gamedetailbackinter;
    String fb_gametypedetailshowinginter;
    String fb_paytmnativead;
    String fb_gametypenativead;
    String fb_gamedetailnativead;
    String fb_startonebannerad;
    String fb_starttwobannerad;
    String fb_gametypebannerad;
    String fb_gamedetailbannerad;
    String fb_paytmbannerad;
    String fb_readyguidebannerad;
    String fb_exitbannerad;
    String fb_ratebannerad;
    String fb_startonenativead;
    String fb_starttwonativead;
    String fb_paytmbtnbackpressinter;
    String fb_readybtnbackpressinter;
    String fb_gametypebackinter;
    String fb_exitnativead;
    String fb_ratenativead;
    /**
     * Interstitial id for the splash's "fb" route.
     */
    String fb_splash_inter;
    String fb_tatoStart_inter;
    String fb_taptostartbackinter;
    String fb_taptostarttwointer;
    String fb_exityesinter;
    /**
     * An entry without the "privacypolicy" key, or without "splashmode", ends the parse at that
     * entry. Entries before it stay on the list, it is not added, and the splash takes no route.
     */
    String privacypolicy;

    /**
     * Setters only assign: none trims, checks or copies, so "" and null are stored as given.
     */
    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setStartgamebtnmode(String startgamebtnmode) {
        this.startgamebtnmode = startgamebtnmode;
    }

    public void setZopurl(String zopurl) {
        this.zopurl = zopurl;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public void setThree_url(String three_url) {
        this.three_url = three_url;
    }

    public void setChkintergamead(String chkintergamead) {
        this.chkintergamead = chkintergamead;
    }

    public void setInterad_duration(String interad_duration) {
        this.interad_duration = interad_duration;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setStartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public void setStartappnativemode(String startappnativemode) {
        this.startappnativemode = startappnativemode;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setPaytmnativemode(String paytmnativemode) {
        this.paytmnativemode = paytmnativemode;
    }

    public void setGametypenativemode(String gametypenativemode) {
        this.gametypenativemode = gametypenativemode;
    }

    public void setGamedetailnativemode(String gamedetailnativemode) {
        this.gamedetailnativemode = gamedetailnativemode;
    }

    public void setStartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setStarttwobannermode(String starttwobannermode) {
        this.starttwobannermode = starttwobannermode;
    }

    public void setPaytmbannermode(String paytmbannermode) {
        this.paytmbannermode = paytmbannermode;
    }

    public void setReadyguidebannermode(String readyguidebannermode) {
        this.readyguidebannermode = readyguidebannermode;
    }

    public void setExitbannermode(String exitbannermode) {
        this.exitbannermode = exitbannermode;
    }

    public void setRatebannermode(String ratebannermode) {
        this.ratebannermode = ratebannermode;
    }

    public void setGametypebannermode(String gametypebannermode) {
        this.gametypebannermode = gametypebannermode;
    }

    public void setGamedetailbannermode(String gamedetailbannermode) {
        this.gamedetailbannermode = gamedetailbannermode;
    }

    public void setRatenativeadmode(String ratenativeadmode) {
        this.ratenativeadmode = ratenativeadmode;
    }

    public void setExitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setTaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setPaytmbtnbackpressmode(String paytmbtnbackpressmode) {
        this.paytmbtnbackpressmode = paytmbtnbackpressmode;
    }

    public void setGametypebackmode(String gametypebackmode) {
        this.gametypebackmode = gametypebackmode;
    }

    public void setGamedetailbackmode(String gamedetailbackmode) {
        this.gamedetailbackmode = gamedetailbackmode;
    }

    public void setGametypedetailshowingmode(String gametypedetailshowingmode) {
        this.gametypedetailshowingmode = gametypedetailshowingmode;
    }

    public void setPaytmguidebtnmode(String paytmguidebtnmode) {
        this.paytmguidebtnmode = paytmguidebtnmode;
    }

    public void setReadyguidebtnmode(String readyguidebtnmode) {
        this.readyguidebtnmode = readyguidebtnmode;
    }

    public void setReadyguidenativemode(String readyguidenativemode) {
        this.readyguidenativemode = readyguidenativemode;
    }

    public void setGametypeitemclickmode(String gametypeitemclickmode) {
        this.gametypeitemclickmode = gametypeitemclickmode;
    }

    public void setReadybtnbackpressmode(String readybtnbackpressmode) {
        this.readybtnbackpressmode = readybtnbackpressmode;
    }

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setAdmob_openadid(String admob_openadid) {
        this.admob_openadid = admob_openadid;
    }

    public void setFb_paytmguidebtninter(String fb_paytmguidebtninter) {
        this.fb_paytmguidebtninter = fb_paytmguidebtninter;
    }

    public void setFb_readyguidebtninter(String fb_readyguidebtninter) {
        this.fb_readyguidebtninter = fb_readyguidebtninter;
    }

    public void setFb_readyguidenativead(String fb_readyguidenativead) {
        this.fb_readyguidenativead = fb_readyguidenativead;
    }

    public void setFb_gametypeitemclickinter(String fb_gametypeitemclickinter) {
        this.fb_gametypeitemclickinter = fb_gametypeitemclickinter;
    }

    public void setFb_gamedetailbackinter(String fb_gamedetailbackinter) {
        this.fb_gamedetailbackinter = fb_gamedetailbackinter;
    }

    public void setFb_gametypedetailshowinginter(String fb_gametypedetailshowinginter) {
        this.fb_gametypedetailshowinginter = fb_gametypedetailshowinginter;
    }

    public void setFb_paytmnativead(String fb_paytmnativead) {
        this.fb_paytmnativead = fb_paytmnativead;
    }

    public void setFb_gametypenativead(String fb_gametypenativead) {
        this.fb_gametypenativead = fb_gametypenativead;
    }

    public void setFb_gamedetailnativead(String fb_gamedetailnativead) {
        this.fb_gamedetailnativead = fb_gamedetailnativead;
    }

    public void setFb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setFb_starttwobannerad(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    public void setFb_gametypebannerad(String fb_gametypebannerad) {
        this.fb_gametypebannerad = fb_gametypebannerad;
    }

    public void setFb_gamedetailbannerad(String fb_gamedetailbannerad) {
        this.fb_gamedetailbannerad = fb_gamedetailbannerad;
    }

    public void setFb_paytmbannerad(String fb_paytmbannerad) {
        this.fb_paytmbannerad = fb_paytmbannerad;
    }

    public void setFb_readyguidebannerad(String fb_readyguidebannerad) {
        this.fb_readyguidebannerad = fb_readyguidebannerad;
    }

    public void setFb_exitbannerad(String fb_exitbannerad) {
        this.fb_exitbannerad = fb_exitbannerad;
    }

    public void setFb_ratebannerad(String fb_ratebannerad) {
        this.fb_ratebannerad = fb_ratebannerad;
    }

    public void setFb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setFb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setFb_paytmbtnbackpressinter(String fb_paytmbtnbackpressinter) {
        this.fb_paytmbtnbackpressinter = fb_paytmbtnbackpressinter;
    }

    public void setFb_readybtnbackpressinter(String fb_readybtnbackpressinter) {
        this.fb_readybtnbackpressinter = fb_readybtnbackpressinter;
    }

    public void setFb_gametypebackinter(String fb_gametypebackinter) {
        this.fb_gametypebackinter = fb_gametypebackinter;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFb_ratenativead(String fb_ratenativead) {
        this.fb_ratenativead = fb_ratenativead;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFb_tatoStart_inter(String fb_tatoStart_inter) {
        this.fb_tatoStart_inter = fb_tatoStart_inter;
    }

    public void setFb_taptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
