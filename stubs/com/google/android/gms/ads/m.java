/*
 * Stand-in for the Google Mobile Ads full-screen content callback: no real ad, no network. d shown,
 * a dismissed, b failed to show.
 */
package com.google.android.gms.ads;

public abstract class m {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void d() {
    }
}
