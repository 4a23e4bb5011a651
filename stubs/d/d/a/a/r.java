/*
 * Replacement: form parameters under the short names the app calls, handed on to
 * com.loopj.android:android-async-http's RequestParams.
 */
package d.d.a.a;

import com.loopj.android.http.RequestParams;

public class r extends RequestParams {
    public void g(String key, String value) {
        put(key, value);
    }
}
