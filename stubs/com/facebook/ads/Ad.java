/*
 * Stand-in for the Facebook Audience Network ad type: no real ad, no network.
 */
package com.facebook.ads;

public interface Ad {
}
