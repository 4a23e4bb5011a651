/*
 * Stand-in for the Facebook Audience Network load error: no real ad, no network.
 */
package com.facebook.ads;

public class AdError {
}
