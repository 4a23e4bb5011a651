/*
 * Replacement: the permission check the app calls under this short name, handed on to
 * androidx ContextCompat.checkSelfPermission.
 */
package c.h.d;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
