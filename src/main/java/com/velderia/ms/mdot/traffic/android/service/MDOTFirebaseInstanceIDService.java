/*
 * Registers this device with the backend whenever Firebase issues a new messaging token. onCreate
 * injects mdotService through the application component, and onTokenRefresh relies on that field
 * being set. onTokenRefresh collects a device UUID, the brand, a fixed platform name, the OS
 * release, the model and the current token. It sends them through insertDevice on an IO thread and
 * logs failures on the main thread. The subscription is held in compositeDisposable.
 */
package com.velderia.ms.mdot.traffic.android.service;

import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.core.DeviceUuidFactory;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Service used to manage Firebase messaging token
 */
public class MDOTFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FbInstanceIDService";

    @Inject
    MdotService mdotService;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();

        MdotApplication.get(this).getComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {

        // The pattern puts a literal 'Z' after the time, so the formatter is set to UTC to match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The UUID comes from DeviceUuidFactory rather than the Firebase token, so the backend
        // gets an identifier that does not change when the token is refreshed.
        String uuid = new DeviceUuidFactory(this).getDeviceUuid().toString();
        String deviceBrand = Build.BRAND;
        String devicePlatform = "Android";
        String devicePlatformVersion = Build.VERSION.RELEASE;
        String deviceModel = Build.MODEL;
        String regId = FirebaseInstanceId.getInstance().getToken();

        // A null token means there is nothing to register, so the method returns before any
        // network call and logs nothing.
        if (regId == null) {
            return;
        }

        // Both timestamp arguments come from separate new Date() calls, so they can differ if a
        // minute boundary passes between the two format calls.
        compositeDisposable.add(mdotService.insertDevice(
                -1,
                -1,
                uuid,
                deviceBrand,
                devicePlatform,
                devicePlatformVersion,
                deviceModel,
                "",
                regId,
                "",
                "",
                true,
                0,
                sdf.format(new Date()),
                sdf.format(new Date()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A response that arrives with a non-2xx status is logged with its numeric
                    // code; network or parsing failures go to the throwable handler instead.
                    if (!response.isSuccessful()) {
                        Timber.e("Cannot register because of: %d", response.code());
                    }
                }, throwable -> Timber.e("Cannot register because of: %s.", throwable.getLocalizedMessage())));
    }
}
