/*
 * Stand-in for the Google Mobile Ads interstitial (short names as the app calls them): no real ad,
 * no network. f sets the unit id, c loads, d sets the listener, b tells whether it is loaded, i
 * shows. A load reports loaded on the main looper (posted, so a listener given just after still
 * hears it), or a failure for an empty unit id; a load while one is loading or loaded adds
 * nothing. Showing reports opened, then closed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    /** Error code reported for a load with an empty unit id. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId;
    private c_2 listener;
    private boolean requested;
    private boolean loaded;

    public n(Context context) {
    }

    public void f(String unitId) {
        this.unitId = unitId;
    }

    public void c(f_2 request) {
        if (requested) {
            return;
        }
        requested = true;
        main.post(() -> {
            boolean failed = unitId == null || unitId.isEmpty();
            requested = !failed;
            loaded = !failed;
            if (listener == null) {
                return;
            }
            if (failed) {
                listener.C(ERROR_CODE_INVALID_REQUEST);
            } else {
                listener.G();
            }
        });
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.F();
                listener.A();
            }
        });
    }
}
