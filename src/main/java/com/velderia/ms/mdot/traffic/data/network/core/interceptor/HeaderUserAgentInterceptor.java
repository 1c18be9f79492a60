package com.velderia.ms.mdot.traffic.data.network.core.interceptor;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderUserAgentInterceptor implements Interceptor {

    private static final String USER_AGENT_HEADER = "User-Agent";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Sends the device model, the OS release and a fixed app version string; the version must
        // be edited by hand when the app version changes.
        String userAgent = "Android; "+ Build.MODEL+"; "+Build.VERSION.RELEASE+"; 4.2.8";
        // header() replaces any User-Agent already set, so only this value reaches the server.
        Request newRequest = request.newBuilder().header(USER_AGENT_HEADER, userAgent).build();
        return chain.proceed(newRequest);
    }
}
