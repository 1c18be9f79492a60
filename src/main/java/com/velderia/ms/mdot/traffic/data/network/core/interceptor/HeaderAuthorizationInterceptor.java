package com.velderia.ms.mdot.traffic.data.network.core.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The place for the Authorization header. This version keeps no access token anywhere, so requests
 * pass through unchanged.
 */
public class HeaderAuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The request is passed on unchanged, so this interceptor currently has no effect on what
        // the server sees.
        return chain.proceed(chain.request());
    }
}
