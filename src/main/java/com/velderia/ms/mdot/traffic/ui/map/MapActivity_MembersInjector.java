/*
 * Sets every injected field of a MapActivity from its ten providers. injectMembers works down the
 * class hierarchy: the BaseFragmentActivity fields first, then BaseMapActivity's repository, then
 * MapActivity's nine own fields. Each provider is asked once per assignment, so the repository and
 * data providers are each called twice per injection. create is a static factory taking the same
 * providers in the same order as the constructor.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.map.handler.AlertMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.CameraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.DmsSignMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WcraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WeatherSensorMarkersHandler;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  /**
   * Feeds both the BaseFragmentActivity and the BaseMapActivity repository fields.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Feeds the BaseFragmentActivity data provider field and MapActivity's own dataProvider; these
   * are two separate fields.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<CameraMarkersHandler> cameraMarkersHandlerProvider;

  private final Provider<DmsSignMarkersHandler> dmsSignMarkersHandlerProvider;

  private final Provider<AlertMarkersHandler> alertMarkersHandlerProvider;

  private final Provider<WcraMarkersHandler> wcraMarkersHandlerProvider;

  private final Provider<WeatherSensorMarkersHandler> weatherSensorMarkersHandlerProvider;

  private final Provider<LocationProviderRequester> locationProviderRequesterProvider;

  private final Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * Only stores the providers; no instance is fetched until injectMembers runs.
   */
  public MapActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<CameraMarkersHandler> cameraMarkersHandlerProvider,
      Provider<DmsSignMarkersHandler> dmsSignMarkersHandlerProvider,
      Provider<AlertMarkersHandler> alertMarkersHandlerProvider,
      Provider<WcraMarkersHandler> wcraMarkersHandlerProvider,
      Provider<WeatherSensorMarkersHandler> weatherSensorMarkersHandlerProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider,
      Provider<AccountService> accountServiceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
    this.cameraMarkersHandlerProvider = cameraMarkersHandlerProvider;
    this.dmsSignMarkersHandlerProvider = dmsSignMarkersHandlerProvider;
    this.alertMarkersHandlerProvider = alertMarkersHandlerProvider;
    this.wcraMarkersHandlerProvider = wcraMarkersHandlerProvider;
    this.weatherSensorMarkersHandlerProvider = weatherSensorMarkersHandlerProvider;
    this.locationProviderRequesterProvider = locationProviderRequesterProvider;
    this.dbUpdateBroadcastReceiverProvider = dbUpdateBroadcastReceiverProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  /**
   * Same as calling the constructor. Arguments are matched by position, so their order must stay
   * as listed.
   */
  public static MembersInjector<MapActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<CameraMarkersHandler> cameraMarkersHandlerProvider,
      Provider<DmsSignMarkersHandler> dmsSignMarkersHandlerProvider,
      Provider<AlertMarkersHandler> alertMarkersHandlerProvider,
      Provider<WcraMarkersHandler> wcraMarkersHandlerProvider,
      Provider<WeatherSensorMarkersHandler> weatherSensorMarkersHandlerProvider,
      Provider<LocationProviderRequester> locationProviderRequesterProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider,
      Provider<AccountService> accountServiceProvider) {
    return new MapActivity_MembersInjector(
        sharedPreferencesRepositoryProvider, dataProvider, cameraMarkersHandlerProvider, dmsSignMarkersHandlerProvider, alertMarkersHandlerProvider, wcraMarkersHandlerProvider, weatherSensorMarkersHandlerProvider, locationProviderRequesterProvider, dbUpdateBroadcastReceiverProvider, accountServiceProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting the same activity twice replaces all the
   * instances.
   */
  @Override
  public void injectMembers(MapActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    // Reuses BaseMapActivity_MembersInjector's static setter for the inherited field. This works
    // because both classes share a package.
    BaseMapActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // Unlike the superclass setter above, this sets MapActivity's own dataProvider field, which
    // onCreate passes to the presenter.
    injectDataProvider(instance, dataProvider.get());
    injectCameraMarkersHandler(instance, cameraMarkersHandlerProvider.get());
    injectDmsSignMarkersHandler(instance, dmsSignMarkersHandlerProvider.get());
    injectAlertMarkersHandler(instance, alertMarkersHandlerProvider.get());
    injectWcraMarkersHandler(instance, wcraMarkersHandlerProvider.get());
    injectWeatherSensorMarkersHandler(instance, weatherSensorMarkersHandlerProvider.get());
    // Needed before onCreate, which calls init on the location requester straight away.
    injectLocationProviderRequester(instance, locationProviderRequesterProvider.get());
    // onCreate attaches its database-update callbacks to this receiver instance.
    injectDbUpdateBroadcastReceiver(instance, dbUpdateBroadcastReceiverProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  /**
   * The static setters assign package-private fields directly with no null checks. They can be
   * used without constructing an injector.
   */
  public static void injectDataProvider(MapActivity instance, DataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectCameraMarkersHandler(MapActivity instance,
      CameraMarkersHandler cameraMarkersHandler) {
    instance.cameraMarkersHandler = cameraMarkersHandler;
  }

  public static void injectDmsSignMarkersHandler(MapActivity instance,
      DmsSignMarkersHandler dmsSignMarkersHandler) {
    instance.dmsSignMarkersHandler = dmsSignMarkersHandler;
  }

  public static void injectAlertMarkersHandler(MapActivity instance,
      AlertMarkersHandler alertMarkersHandler) {
    instance.alertMarkersHandler = alertMarkersHandler;
  }

  public static void injectWcraMarkersHandler(MapActivity instance,
      WcraMarkersHandler wcraMarkersHandler) {
    instance.wcraMarkersHandler = wcraMarkersHandler;
  }

  public static void injectWeatherSensorMarkersHandler(MapActivity instance,
      WeatherSensorMarkersHandler weatherSensorMarkersHandler) {
    instance.weatherSensorMarkersHandler = weatherSensorMarkersHandler;
  }

  public static void injectLocationProviderRequester(MapActivity instance,
      LocationProviderRequester locationProviderRequester) {
    // onPause, onResume and onActivityResult all call this field, so it must be set before the
    // lifecycle callbacks run.
    instance.locationProviderRequester = locationProviderRequester;
  }

  public static void injectDbUpdateBroadcastReceiver(MapActivity instance,
      DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver) {
    // Replacing this instance after onCreate would drop the callbacks attached to the previous
    // receiver.
    instance.dbUpdateBroadcastReceiver = dbUpdateBroadcastReceiver;
  }

  public static void injectAccountService(MapActivity instance, AccountService accountService) {
    // Passed into each MarkerManager that initMarkerManager builds.
    instance.accountService = accountService;
  }
}
