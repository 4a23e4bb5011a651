/*
 * Stand-in for the Start.io ad SDK: no real ad, no network; showing an ad does nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
