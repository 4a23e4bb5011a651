package com.mitetro.paytmgametip;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The test host's setting for the app's HTTP client: the system property adservice.base holds a
 * scheme and host, such as http://127.0.0.1:8080, that replace those of every URL the app posts
 * to, so that a run reaches the settings stand-in on this machine; unset, URLs go out as written.
 */
@Implements(AsyncHttpClient.class)
public class ShadowAsyncHttpClient {
    static final String BASE_URL_PROPERTY = "adservice.base";

    @RealObject
    private AsyncHttpClient client;

    @Implementation
    protected RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        return client.post(null, base == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", base), params, responseHandler);
    }
}
