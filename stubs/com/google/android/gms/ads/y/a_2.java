/*
 * Stand-in for the Google Mobile Ads app-open ad (short names as the app calls them): no real ad,
 * no network. a(...) loads and reports to its a_3 callback on the main looper (posted), a failure
 * for an empty unit id; b sets the full-screen callback; c shows, reporting shown, then dismissed.
 */
package com.google.android.gms.ads.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

public class a_2 {
    private m callback;

    public static void a(Context context, String unitId, f_2 request, int orientation, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.a(new o("empty ad unit id"));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(m callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.d();
                callback.a();
            }
        });
    }

    /** Load callback: a failed, b loaded. */
    public abstract static class a_3 {
        public void a(o error) {
        }

        public void b(a_2 ad) {
        }
    }
}
