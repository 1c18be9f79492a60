/*
 * Builds the "json" and "jsonNotCached" builders into the unqualified and "NotCached" singleton
 * clients that NetworkModule's services use.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class OkHttpModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(@Named("json") OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Provides
    @Named("NotCached")
    @Singleton
    OkHttpClient provideOkHttpClientNotCached(@Named("jsonNotCached") OkHttpClient.Builder builder) {
        // Built from the builder that has no Cache, so this client never stores responses on disk.
        return builder.build();
    }

}
