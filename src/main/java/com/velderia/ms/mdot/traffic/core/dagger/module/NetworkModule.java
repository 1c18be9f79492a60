/*
 * Wires the HTTP stack and the two remote service interfaces. Two OkHttp builders are made, one
 * with a disk cache and one without, and each receives the same three header interceptors under
 * the "json" and "jsonNotCached" names, which the included OkHttpModule turns into clients.
 * Retrofit instances then join an endpoint's URL, the Jackson converter, the RxJava2 call adapter
 * and a client into MdotService or AccountService. Every binding here is singleton-scoped, so each
 * service's base URL is fixed when that service is first created.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.core.interceptor.HeaderAcceptInterceptor;
import com.velderia.ms.mdot.traffic.data.network.core.interceptor.HeaderAuthorizationInterceptor;
import com.velderia.ms.mdot.traffic.data.network.core.interceptor.HeaderUserAgentInterceptor;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountEndpoint;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotEndpoint;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Module(includes = OkHttpModule.class)
public class NetworkModule {

    /**
     * Sent by HeaderAcceptInterceptor on both json builders, matching the Jackson converter used
     * for bodies.
     */
    private static final String ACCEPT_CONTENT_TYPE = "application/json";

    @Provides
    @Singleton
    AccountEndpoint provideAccountEndpoint(SharedPreferencesRepository sharedPreferencesRepository) {
        // Resolved from stored preferences through AccountEndpoint.get; as a singleton, it is read
        // once per graph.
        return AccountEndpoint.get(sharedPreferencesRepository);
    }

    @Provides
    @Singleton
    MdotEndpoint provideMdotEndpoint(SharedPreferencesRepository sharedPreferencesRepository) {
        return MdotEndpoint.get(sharedPreferencesRepository);
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpClientBuilder(Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the size limit of the response cache kept in the
        // app's cache directory.
        final long CACHE_SIZE = 10 * 1024 * 1024;
        final Cache cache = new Cache(context.getCacheDir(), CACHE_SIZE);

        // Connects time out after 15 seconds, and each read or write after 20 seconds.
        return new OkHttpClient.Builder().cache(cache)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
    }

    @Provides
    @Named("NotCached")
    @Singleton
    OkHttpClient.Builder provideOkHttpClientBuilderNotCached(Context context) {
        // Same timeouts as the cached builder but with no Cache, so responses from this client are
        // never stored on disk.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
    }

    @Provides
    @Named("json")
    @Singleton
    OkHttpClient.Builder provideJsonOkHttpClientBuilder(OkHttpClient.Builder builder) {
        // addInterceptor changes and returns the same builder, so the unqualified builder and this
        // "json" binding are one object. Interceptors run in the order added: Accept, User-Agent,
        // then Authorization.
        return builder
                .addInterceptor(new HeaderAcceptInterceptor(ACCEPT_CONTENT_TYPE))
                .addInterceptor(new HeaderUserAgentInterceptor())
                .addInterceptor(new HeaderAuthorizationInterceptor());
    }

    @Provides
    @Named("jsonNotCached")
    @Singleton
    OkHttpClient.Builder provideJsonOkHttpClientBuilderNotCached(@Named("NotCached") OkHttpClient.Builder builder) {
        // Adds the same three interceptors in the same order to the NotCached builder, which
        // likewise becomes the "jsonNotCached" binding itself.
        return builder
                .addInterceptor(new HeaderAcceptInterceptor(ACCEPT_CONTENT_TYPE))
                .addInterceptor(new HeaderUserAgentInterceptor())
                .addInterceptor(new HeaderAuthorizationInterceptor());
    }

    @Provides
    @Named("jackson")
    @Singleton
    Converter.Factory provideConverterFactory() {
        // Qualified as "jackson" so each service method below requests this exact converter by
        // name.
        return JacksonConverterFactory.create();
    }

    @Provides
    @Named("reactive")
    @Singleton
    CallAdapter.Factory provideCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    MdotService provideMdotService(MdotEndpoint endpoint,
                                   OkHttpClient client,
                                   @Named("jackson") Converter.Factory converterFactory,
                                   @Named("reactive") CallAdapter.Factory callAdapterFactory) {

        // The endpoint URL is read once here. Retrofit's baseUrl rejects a URL whose path does not
        // end in '/', which would fail graph creation for this service.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint.getUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();

        // The proxy turns each interface call into a request on the unqualified client, which is
        // the cached one.
        return retrofit.create(MdotService.class);
    }

    @Provides
    @Named("NotCached")
    @Singleton
    MdotService provideMdotServiceNotCached(MdotEndpoint endpoint,
                                            @Named("NotCached") OkHttpClient client,
                                            @Named("jackson") Converter.Factory converterFactory,
                                            @Named("reactive") CallAdapter.Factory callAdapterFactory) {

        // Differs from the cached variant only in the client: the "NotCached" OkHttpClient reaches
        // the same endpoint without the disk cache.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint.getUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();

        return retrofit.create(MdotService.class);
    }

    @Provides
    @Singleton
    AccountService provideAccountService(AccountEndpoint endpoint,
                                         OkHttpClient client,
                                         @Named("jackson") Converter.Factory converterFactory,
                                         @Named("reactive") CallAdapter.Factory callAdapterFactory) {

        // Shares the cached client, converter and adapter with MdotService; only the base URL
        // comes from a different endpoint.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint.getUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();

        return retrofit.create(AccountService.class);
    }

}
