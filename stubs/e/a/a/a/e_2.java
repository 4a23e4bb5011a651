/*
 * Replacement: an HTTP response header under the short name the app's callbacks take, handed on
 * to the header class of com.loopj.android:android-async-http's HTTP client.
 */
package e.a.a.a;

import cz.msebera.android.httpclient.message.BasicHeader;

public class e_2 extends BasicHeader {
    public e_2(String name, String value) {
        super(name, value);
    }
}
