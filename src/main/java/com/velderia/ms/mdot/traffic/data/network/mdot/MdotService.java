/*
 * Retrofit contract for the traffic data feed. It has GET calls for sign locations and messages,
 * current alerts, road weather stations, shaded counties, areas, rest areas and cameras, plus two
 * form requests that register a device and submit an issue report. The GET calls return the
 * Wrapper body itself rather than a Response, so with the RxJava adapter a non-2xx status surfaces
 * as an HttpException through onError. The two form requests return Response and leave status
 * checks to the caller.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot;

import com.velderia.ms.mdot.traffic.data.network.mdot.account.Token;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Area;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraStatus;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ShadedCounty;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensorData;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wrapper;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface MdotService {

    /**
     * Sign locations and their current messages come from separate paths, so showing both takes
     * two calls.
     */
    @GET("MessageSignLocations")
    Observable<Wrapper<DmsSign>> getRxDmsSigns();

    @GET("MessageSignMessages")
    Observable<Wrapper<DmsSignMessage>> getRxDmsSignMessages();

    /**
     * Yields ActiveAlert items, the same type whose table MdotDatabase migrates.
     */
    @GET("CurrentAlerts")
    Observable<Wrapper<ActiveAlert>> getRxActiveAlerts();

    /**
     * Station locations and their readings are fetched by separate calls.
     */
    @GET("RoadWeatherStationLocations")
    Observable<Wrapper<WeatherSensor>> getWeatherSensors();

    @GET("RoadWeatherStationData")
    Observable<Wrapper<WeatherSensorData>> getWeatherSensorsData();

    @GET("ShadedCountiesList")
    Observable<Wrapper<ShadedCounty>> getRxShadedCounties();

    @GET("Areas")
    Observable<Wrapper<Area>> getRxAreas();

    @GET("RestAreas")
    Observable<Wrapper<Wcra>> getRxWCRAs();

    @GET("CameraLocations")
    Observable<Wrapper<CameraArea>> getRxCameraLocations();

    /**
     * Image statuses and the images themselves are separate requests, each with its own Wrapper.
     */
    @GET("CameraImageStatuses")
    Observable<Wrapper<CameraStatus>> getRxCameraStatuses();

    @GET("CameraImages")
    Observable<Wrapper<Camera>> getRxCameras();

    /**
     * Sent as a PUT with a form body; the int and boolean fields are always present, with booleans
     * written as true or false, while a null String is dropped from the form.
     */
    @FormUrlEncoded
    @PUT("devices/EnsureDeviceSubscription")
    Observable<Response<Void>> insertDevice(@Field("Id") int id,
                                      @Field("UserId") int userId,
                                      @Field("UUID") String uuid,
                                      @Field("Name") String name,
                                      @Field("SystemName") String systemName,
                                      @Field("SystemVersion") String systemVersion,
                                      @Field("Model") String model,
                                      @Field("LocalizedModel") String localizedModel,
                                      @Field("PushToken") String pushToken,
                                      @Field("SnsEndpointArn") String snsEndpointArn,
                                      @Field("MainSubscriptionArn") String mainSubscriptionArn,
                                      @Field("IsSubscribedToMain") boolean isSubscribedToMain,
                                      @Field("FailedDeliveryAttempts") int failedDeliveryAttempts,
                                      @Field("StartDate") String startDate,
                                      @Field("EndDate") String endDate);

    /**
     * Unlike insertDevice, the id and coordinates are boxed, so a null id, latitude or longitude
     * is left out of the form. A Double goes out through its toString form, such as 42.25.
     */
    @FormUrlEncoded
    @POST("IssueReports")
    Observable<Response<Token>> submitReport(@Field("Id") Integer id,
                                             @Field("UserId") String userId,
                                             @Field("Latitude") Double latitude,
                                             @Field("Longitude") Double longitude,
                                             @Field("Type") String type,
                                             @Field("Field1") String field1,
                                             @Field("Field2") String field2,
                                             @Field("Field3") String field3,
                                             @Field("Created") String created);

}
