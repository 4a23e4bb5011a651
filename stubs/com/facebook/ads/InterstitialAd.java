/*
 * Stand-in for the Facebook Audience Network interstitial: no real ad, no network. A load reports
 * loaded on the main looper (posted, so a listener given just after still hears it), or an error
 * for an empty placement id; a load while one is loading or loaded adds nothing. show() reports
 * displayed, then dismissed.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean requested;
    private volatile boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd() {
        if (requested) {
            return;
        }
        requested = true;
        main.post(() -> {
            boolean failed = placementId == null || placementId.isEmpty();
            requested = !failed;
            loaded = !failed;
            if (listener == null) {
                return;
            }
            if (failed) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
