/*
 * Replacement: the JSON response handler under the short names the app overrides, handed on to
 * com.loopj.android:android-async-http's JsonHttpResponseHandler.
 */
package d.d.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import e.a.a.a.e_2;

import org.json.JSONObject;

public class j extends JsonHttpResponseHandler {

    /** Success with a JSON object body. */
    public void N(int statusCode, e_2[] headers, JSONObject response) {
    }

    /** Failure with a text body. */
    public void H(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
    }

    /** Failure with a JSON object body, or with none. */
    public void L(int statusCode, e_2[] headers, Throwable throwable, JSONObject errorResponse) {
    }

    /** A retry of the request. */
    public void w(int retryNo) {
    }

    /** The request is over, whatever its outcome. */
    public void u() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        N(statusCode, headers(headers), response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        H(statusCode, headers(headers), responseString, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        L(statusCode, headers(headers), throwable, errorResponse);
    }

    @Override
    public void onRetry(int retryNo) {
        w(retryNo);
    }

    @Override
    public void onFinish() {
        u();
    }

    private static e_2[] headers(Header[] headers) {
        if (headers == null) {
            return null;
        }
        e_2[] result = new e_2[headers.length];
        for (int i = 0; i < headers.length; i++) {
            result[i] = new e_2(headers[i].getName(), headers[i].getValue());
        }
        return result;
    }
}
