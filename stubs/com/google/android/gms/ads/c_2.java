/*
 * Stand-in for the Google Mobile Ads interstitial listener (short names as the app calls them):
 * no real ad, no network. G loaded, C(code) failed to load, F opened, A closed; q and K are not
 * reported by the stand-in.
 */
package com.google.android.gms.ads;

public abstract class c_2 {
    public void q() {
    }

    public void C(int errorCode) {
    }

    public void K() {
    }

    public void F() {
    }

    public void A() {
    }

    public void G() {
    }
}
