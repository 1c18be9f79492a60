/*
 * Retrofit contract for account, sign-in, registration, password-reset and analytics calls, plus
 * fetching the EULA page. Paths are relative to the base URL of the Retrofit instance that creates
 * it, except getEula, whose @Url replaces that base. Every call returns Observable<Response<…>>,
 * so HTTP error statuses arrive as ordinary Response values the caller must check, and only
 * transport or conversion failures reach onError.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot;

import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.CameraAnalyticsItem;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.Token;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.UserInfo;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.EndPasswordReset;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AccountService {
    @GET("Account/UserInfo")
    Observable<Response<UserInfo>> getUserInfo();

    @FormUrlEncoded
    @POST("Account/Token")
    Observable<Response<Token>> getRxAccessToken(@Field("grant_type") String grant_type,
                                               @Field("username") String username,
                                               @Field("password") String password);

    /**
     * The provider's token and secret go out as plain form fields beside the provider name.
     */
    @FormUrlEncoded
    @POST("Account/ExternalTokenLogin")
    Observable<Response<Token>> getExternalAccessToken(@Field("provider") String provider,
                                                       @Field("providerAccessToken") String providerAccessToken,
                                                       @Field("providerAccessTokenSecret") String providerAccessTokenSecret);

    /**
     * Field names go out exactly as written, capitalised here unlike the lowercase token form.
     */
    @FormUrlEncoded
    @POST("Account/StartRegister")
    Observable<Response<Void>> register(@Field("Email") String email,
                                        @Field("Password") String password,
                                        @Field("ConfirmPassword") String confirm,
                                        @Field("LoginForm") String loginForm);

    @FormUrlEncoded
    @POST("Account/StartRegisterExternal")
    Observable<Response<Void>> registerExternal(@Field("Email") String email,
                                                @Field("ExternalAccessToken") String externalAccessToken);

    @POST("Account/StartPasswordReset")
    Observable<Response<Void>> startPasswordReset(@Query("username") String username, @Query("returnUrl") String returnUrl);

    /**
     * The object is serialised by the converter registered on the Retrofit instance.
     */
    @POST("Account/EndPasswordReset")
    Observable<Response<Void>> endPasswordReset(@Body EndPasswordReset endPasswordReset);

    /**
     * Void calls carry no response body, so only the status in Response tells whether the call
     * succeeded.
     */
    @POST("Analytics/AlertReceived")
    Observable<Response<Void>> alertReceived(@Body AnalyticsItem analyticsItem);

    /**
     * Plural paths take a list, so a batch of items goes out in a single request.
     */
    @POST("Analytics/AlertsReceived")
    Observable<Response<Void>> alertsReceived(@Body List<AnalyticsItem> items);

    @POST("Analytics/AlertDisplayed")
    Observable<Response<Void>> alertDisplayed(@Body AnalyticsItem analyticsItem);

    @POST("Analytics/AlertsDisplayed")
    Observable<Response<Void>> alertsDisplayed(@Body List<AnalyticsItem> items);

    @POST("Analytics/AlertTappedPin")
    Observable<Response<Void>> alertTappedPin(@Body AnalyticsItem analyticsItem);

    @POST("Analytics/AlertTappedList")
    Observable<Response<Void>> alertTappedList(@Body AnalyticsItem analyticsItem);

    @POST("Analytics/AlertTappedPush")
    Observable<Response<Void>> alertTappedPush(@Body AnalyticsItem analyticsItem);

    /**
     * This path sits under Events/, unlike the other analytics paths, and sends a list even though
     * the path names a single alert.
     */
    @POST("Analytics/Events/AlertMuted")
    Observable<Response<Void>> alertsMuted(@Body List<AnalyticsItem> items);

    @POST("Analytics/AlertHelped")
    Observable<Response<Void>> alertHelped(@Body AnalyticsItem analyticsItem);

    /**
     * Camera views use their own item type rather than AnalyticsItem.
     */
    @POST("Analytics/CameraDetailViewed")
    Observable<Response<Void>> cameraDetailViewed(@Body CameraAnalyticsItem cameraAnalyticsItem);

    /**
     * The EULA page (MdotEndpoint.getEulaUrl()), a full address of its own.
     */
    @GET
    Observable<Response<ResponseBody>> getEula(@Url String url);
}
