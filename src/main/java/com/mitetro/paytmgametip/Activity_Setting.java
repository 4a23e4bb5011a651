package com.mitetro.paytmgametip;

/**
 * App-wide ad ids, set from the first entry of the settings answer by PTM_SplashScreen and
 * PTM_MyApplication and read by the ad paths.
 */
public class Activity_Setting {
    public static String ADMOB_INTER_AD;
    public static String ADMOB_BANNER_AD;
    public static String ADMOB_NATIVE_AD;
    public static String ADMOB_OPEN_AD;
    public static String STARTAPPAD;
    public static String PRIVACY_POLICY;
    public static boolean ADMOB_FETCH_IDS;
    /** The splash's admob mode loads its interstitial only while this is set. */
    public static boolean isActive_adMob = true;
}
