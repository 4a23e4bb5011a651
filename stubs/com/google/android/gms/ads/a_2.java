/*
 * Stand-in for the Google Mobile Ads error, its message read by c(): no real ad, no network.
 */
package com.google.android.gms.ads;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
