/*
 * Replacement: the async HTTP client under the short names the app calls, handed on to
 * com.loopj.android:android-async-http's AsyncHttpClient.
 */
package d.d.a.a;

import com.loopj.android.http.AsyncHttpClient;

public class a_2 extends AsyncHttpClient {
    /**
     * System property holding a scheme and host, such as http://127.0.0.1:8080, that replace those
     * of every URL posted; unset, URLs go out as written.
     */
    public static final String BASE_URL_PROPERTY = "adservice.base";

    /** Posts the form params to url; the handler hears the answer on the caller's looper. */
    public void m(String url, r params, j handler) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        post(base == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", base), params, handler);
    }
}
