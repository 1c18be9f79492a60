/*
 * OkHttp interceptor that stamps every outgoing request with a User-Agent built from the device
 * and the app version, then passes the rewritten request down the chain.
 */
package com.velderia.ms.mdot.traffic.data.network.core.interceptor;

import android.os.Build;

import com.velderia.ms.mdot.traffic.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderUserAgentInterceptor implements Interceptor {

    private static final String USER_AGENT_HEADER = "User-Agent";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Sends the device model, the OS release and the app's version name.
        String userAgent = "Android; "+ Build.MODEL+"; "+Build.VERSION.RELEASE+"; "+BuildConfig.VERSION_NAME;
        // header() replaces any User-Agent value already on the request rather than adding a
        // second one.
        Request newRequest = request.newBuilder().header(USER_AGENT_HEADER, userAgent).build();
        return chain.proceed(newRequest);
    }
}
