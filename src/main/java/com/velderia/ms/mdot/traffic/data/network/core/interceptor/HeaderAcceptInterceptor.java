/*
 * Sets one fixed Accept header, chosen at construction, on each request passing through an OkHttp
 * interceptor chain.
 */
package com.velderia.ms.mdot.traffic.data.network.core.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderAcceptInterceptor implements Interceptor {

    private static final String ACCEPT_HEADER = "Accept";

    /**
     * The value set for Accept on each request. It is not checked here.
     */
    private final String accept;

    public HeaderAcceptInterceptor(String accept) {
        this.accept = accept;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any Accept already set, so the server always sees this content type.
        Request newRequest = request.newBuilder().header(ACCEPT_HEADER, accept).build();
        // Passes on the rewritten request and returns the later response unchanged.
        return chain.proceed(newRequest);
    }
}
