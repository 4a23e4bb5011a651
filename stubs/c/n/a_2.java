/*
 * Replacement: multidex install under the short name the app calls, handed on to androidx
 * MultiDex.install.
 */
package c.n;

import android.content.Context;

import androidx.multidex.MultiDex;

public class a_2 {
    public static void l(Context context) {
        MultiDex.install(context);
    }
}
