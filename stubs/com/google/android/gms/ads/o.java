/*
 * Stand-in for the Google Mobile Ads load error: no real ad, no network.
 */
package com.google.android.gms.ads;

public class o extends a_2 {
    public o(String message) {
        super(message);
    }
}
