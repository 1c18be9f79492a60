/*
 * Handles taps on the info windows of clustered map pins. The renderer maps the tapped Google map
 * marker back to the app's cluster item. If analytics is enabled, a record of the tap is sent in
 * the background, and then a detail screen for the item's kind is started from the hosting map
 * activity. The analytics call is asynchronous, so it does not hold back navigation. Whenever the
 * camera stops moving, the map's camera position is also saved, after the cluster manager's own
 * idle handling.
 */
package com.velderia.ms.mdot.traffic.map;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.account.AnalyticsItem;
import com.velderia.ms.mdot.traffic.map.marker.Marker;
import com.velderia.ms.mdot.traffic.map.marker.alert.AlertMarker;
import com.velderia.ms.mdot.traffic.map.marker.alert.ConstructionMarker;
import com.velderia.ms.mdot.traffic.map.marker.camera.CameraMarker;
import com.velderia.ms.mdot.traffic.map.marker.sign.SignMarker;
import com.velderia.ms.mdot.traffic.map.marker.wcra.RestAreaMarker;
import com.velderia.ms.mdot.traffic.map.marker.wcra.WelcomeCenterMarker;
import com.velderia.ms.mdot.traffic.map.marker.weathersensor.WeatherSensorMarker;
import com.velderia.ms.mdot.traffic.map.renderer.MarkerRenderer;
import com.velderia.ms.mdot.traffic.ui.MainActivity;
import com.velderia.ms.mdot.traffic.ui.alert.AlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CameraListActivity;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.MessageSignDetailActivity;
import com.velderia.ms.mdot.traffic.ui.restarea.RestAreaDetailActivity;
import com.velderia.ms.mdot.traffic.ui.weathersensor.WeatherSensorDetailActivity;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.WelcomeCenterDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MarkerManager extends ClusterManager<Marker> {

    /**
     * Kept so the camera position can be read when the camera goes idle; the superclass also
     * receives it.
     */
    private final GoogleMap map;
    /**
     * Supplies the user's current location for analytics and is the context each detail screen is
     * started from.
     */
    private MapActivity activity;
    /**
     * Holds the subscriptions of the analytics requests started by taps.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();
    AccountService accountService;
    SharedPreferencesRepository sharedPreferencesRepository;

    public MarkerManager(MapActivity context, GoogleMap map, AccountService accountService, SharedPreferencesRepository sharedPreferencesRepository) {
        super(context, map);

        this.map = map;
        this.activity = context;
        this.accountService = accountService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
    }

    @Override
    public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
        // The cast assumes the manager's renderer is a MarkerRenderer; any other renderer throws
        // ClassCastException here.
        MarkerRenderer renderer = (MarkerRenderer) getRenderer();
        Marker clusterItem = renderer.getClusterItem(marker);
        showSpecificDialog(clusterItem);
    }

    private void showSpecificDialog(Marker clusterItem) {
        // When the preference says analytics is unavailable, the whole analytics step is skipped;
        // the navigation below still happens.
        if (sharedPreferencesRepository.isAnalyticsAvailable()) {

            // Without a known location both coordinates are sent as 0, so a tap with no fix is
            // reported at latitude 0, longitude 0.
            double currLatitude = (activity.getCurrentLocation() == null) ? 0 : activity.getCurrentLocation().latitude;
            double currLongitude = (activity.getCurrentLocation() == null) ? 0 : activity.getCurrentLocation().longitude;
            String analyticsId = null;
            String analyticsType = null;

            // ConstructionMarker is a kind of AlertMarker, so it must be tested before the
            // AlertMarker branch; otherwise a construction pin would be reported as "Alert".
            if (clusterItem instanceof CameraMarker) {
                analyticsId = String.valueOf(((CameraMarker) clusterItem).getCamera().getId());
                analyticsType = "Camera";
            } else if (clusterItem instanceof ConstructionMarker) {
                analyticsId = ((ConstructionMarker) clusterItem).getAlert().getAlertId();
                analyticsType = "Construction";
            } else if (clusterItem instanceof RestAreaMarker) {
                analyticsId = ((RestAreaMarker) clusterItem).getWcra().getWcraId();
                analyticsType = "RestArea";
            } else if (clusterItem instanceof WelcomeCenterMarker) {
                analyticsId = ((WelcomeCenterMarker) clusterItem).getWcra().getWcraId();
                analyticsType = "WelcomeArea";
            } else if (clusterItem instanceof WeatherSensorMarker) {
                analyticsId = String.valueOf(((WeatherSensorMarker) clusterItem).getSensor().getId());
                analyticsType = "RoadWeatherStation";
            } else if (clusterItem instanceof SignMarker) {
                analyticsId = String.valueOf(((SignMarker) clusterItem).getSign().getId());
                analyticsType = "MessageSign";

            } else if (clusterItem instanceof AlertMarker) {
                analyticsId = ((AlertMarker) clusterItem).getAlert().getAlertId();
                analyticsType = "Alert";

            }
            // An item that matches none of the branches is still sent, with a null id and a null
            // type.
            AnalyticsItem analyticsItem = new AnalyticsItem(analyticsId, analyticsType, currLatitude, currLongitude);
            // The request runs on the I/O scheduler and its result is handled on the main thread;
            // the outcome is only logged, with no retry.
            disposable.add(accountService.alertTappedPin(analyticsItem).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if(response.isSuccessful())
                            Log.d(this.getClass().getName(), "alertTappedPin SUCCESS");
                        else {
                            // The error body is read only for the log message; if reading it
                            // throws, RxJava passes that exception to the error callback below.
                            String errorMessage = response.errorBody().string();
                            Log.e(this.getClass().getName(), "alertTappedPin FAILURE " + errorMessage);
                        }
                    }, error -> {
                        Log.e(this.getClass().getName(), "alertTappedPin FAILURE ", error);
                    }));
        }

        // Here the AlertMarker test comes first, so construction markers open the alert detail
        // screen rather than one of their own. An item of none of these types opens nothing.
        if (clusterItem instanceof AlertMarker) {
            showAlertDialog((AlertMarker) clusterItem);
        } else if (clusterItem instanceof CameraMarker) {
            showCameraDialog((CameraMarker) clusterItem);
        } else if (clusterItem instanceof WeatherSensorMarker) {
            showWeatherSensorDialog((WeatherSensorMarker) clusterItem);
        } else if (clusterItem instanceof SignMarker) {
            showSignDialog((SignMarker) clusterItem);
        } else if (clusterItem instanceof RestAreaMarker) {
            showRestAreaDialog((RestAreaMarker) clusterItem);
        } else if (clusterItem instanceof WelcomeCenterMarker) {
            showWelcomeCenterDialog((WelcomeCenterMarker) clusterItem);
        }
    }

    private void showAlertDialog(AlertMarker marker) {
        // Each detail screen receives its data through intent extras, and the keys used here must
        // match the ones that screen reads.
        Intent intent = new Intent(activity, AlertDetailActivity.class);
        intent.putExtra("alert", marker.getAlert());
        activity.startActivity(intent);
    }

    private void showCameraDialog(CameraMarker marker) {
        Intent intent = new Intent(activity, CameraListActivity.class);
        // Cameras pass only the site id and the site description, not the camera object itself, so
        // the next screen works from the site.
        intent.putExtra("cameraSiteId", marker.getCamera().getLogicalSiteId());
        intent.putExtra("cameraSiteName", marker.getCamera().getSiteDescription());
        activity.startActivity(intent);
    }

    private void showWeatherSensorDialog(WeatherSensorMarker marker) {
        Intent intent = new Intent(activity, WeatherSensorDetailActivity.class);
        intent.putExtra("sensor", marker.getSensor());
        activity.startActivity(intent);
    }

    private void showSignDialog(SignMarker marker) {
        Intent intent = new Intent(activity, MessageSignDetailActivity.class);
        intent.putExtra("sign", marker.getSign());
        // A sign's message travels as a separate extra alongside the sign object.
        intent.putExtra("message", marker.getMessage());
        activity.startActivity(intent);
    }

    private void showRestAreaDialog(RestAreaMarker marker) {
        Intent intent = new Intent(activity, RestAreaDetailActivity.class);
        intent.putExtra("area", marker.getWcra());
        activity.startActivity(intent);
    }

    private void showWelcomeCenterDialog(WelcomeCenterMarker marker) {
        Intent intent = new Intent(activity, WelcomeCenterDetailActivity.class);
        // Welcome centers carry the same kind of object as rest areas, but under the key "center"
        // instead of "area".
        intent.putExtra("center", marker.getWcra());
        activity.startActivity(intent);
    }

    @Override
    public void onCameraIdle() {
        // The superclass call comes first, so the cluster manager handles the idle camera before
        // the position is saved.
        super.onCameraIdle();

        // Stores the final camera position through a static helper that takes the preferences
        // repository.
        MainActivity.setCameraPosition(sharedPreferencesRepository, map.getCameraPosition());
    }

}
