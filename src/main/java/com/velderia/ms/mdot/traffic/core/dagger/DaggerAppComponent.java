/*
 * Builds and hands out the app's shared objects. A Builder collects three modules, and the
 * constructor runs initialize once to link a chain of memoized providers. Each inject overload
 * then pushes those objects into an activity, fragment, service, worker or presenter. No object is
 * built during initialize: each one is made on its first get() and then reused for the life of
 * this component instance. Two parallel network chains exist, a default one and a "not cached"
 * one, and they share the endpoint, converter and call-adapter providers.
 */
package com.velderia.ms.mdot.traffic.core.dagger;

import android.content.Context;
import android.location.LocationManager;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.android.location.LocationPermissionRequester;
import com.velderia.ms.mdot.traffic.android.location.LocationPermissionRequester_Factory;
import com.velderia.ms.mdot.traffic.android.location.LocationProviderRequester;
import com.velderia.ms.mdot.traffic.android.service.MDOTFirebaseMessagingService;
import com.velderia.ms.mdot.traffic.android.service.MDOTFirebaseMessagingService_MembersInjector;
import com.velderia.ms.mdot.traffic.android.service.MarkerUpdateService;
import com.velderia.ms.mdot.traffic.android.service.MarkerUpdateService_MembersInjector;
import com.velderia.ms.mdot.traffic.android.service.SyncWorker;
import com.velderia.ms.mdot.traffic.android.service.SyncWorker_MembersInjector;
import com.velderia.ms.mdot.traffic.core.dagger.module.AppModule;
import com.velderia.ms.mdot.traffic.core.dagger.module.AppModule_ProvideContextFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.AppModule_ProvideLocationManagerFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.AppModule_ProvideLocationProviderRequesterFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.AppModule_ProvideSharedPreferencesRepositoryFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideAccountEndpointFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideAccountServiceFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideCallAdapterFactoryFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideConverterFactoryFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideJsonOkHttpClientBuilderFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideJsonOkHttpClientBuilderNotCachedFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideMdotEndpointFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideMdotServiceFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideMdotServiceNotCachedFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideOkHttpClientBuilderFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule_ProvideOkHttpClientBuilderNotCachedFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.OkHttpModule;
import com.velderia.ms.mdot.traffic.core.dagger.module.OkHttpModule_ProvideOkHttpClientFactory;
import com.velderia.ms.mdot.traffic.core.dagger.module.OkHttpModule_ProvideOkHttpClientNotCachedFactory;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.DataProvider_Factory;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountEndpoint;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotEndpoint;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.map.handler.AlertMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.AlertMarkersHandler_Factory;
import com.velderia.ms.mdot.traffic.map.handler.CameraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.CameraMarkersHandler_Factory;
import com.velderia.ms.mdot.traffic.map.handler.DmsSignMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.DmsSignMarkersHandler_Factory;
import com.velderia.ms.mdot.traffic.map.handler.WcraMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WcraMarkersHandler_Factory;
import com.velderia.ms.mdot.traffic.map.handler.WeatherSensorMarkersHandler;
import com.velderia.ms.mdot.traffic.map.handler.WeatherSensorMarkersHandler_Factory;
import com.velderia.ms.mdot.traffic.ui.MainActivity;
import com.velderia.ms.mdot.traffic.ui.MainActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.alert.AlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.alert.AlertDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragmentActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.camera.CameraDetailActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CameraDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.camera.CameraListActivity;
import com.velderia.ms.mdot.traffic.ui.camera.CameraListActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.camera.CamerasActivity;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraAreaListFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraAreaListFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraListFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraListFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSitesFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSitesFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSublocationsFragment;
import com.velderia.ms.mdot.traffic.ui.camera.camera.CameraSublocationsFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxActivity;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxDetailActivity;
import com.velderia.ms.mdot.traffic.ui.inbox.InboxDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.login.EULAActivity;
import com.velderia.ms.mdot.traffic.ui.login.EULAActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;
import com.velderia.ms.mdot.traffic.ui.login.LoginActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.login.agreement.AgreementPresenter;
import com.velderia.ms.mdot.traffic.ui.login.agreement.AgreementPresenter_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.map.BaseMapActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.map.WideAreaAlertDetailActivity;
import com.velderia.ms.mdot.traffic.ui.map.WideAreaAlertDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.map.WideAreaAlertListActivity;
import com.velderia.ms.mdot.traffic.ui.map.WideAreaAlertListActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.DMSActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.messagesign.MessageSignDetailActivity;
import com.velderia.ms.mdot.traffic.ui.messagesign.MessageSignDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.messagesign.messagesign.MessageSignListFragment;
import com.velderia.ms.mdot.traffic.ui.messagesign.messagesign.MessageSignListFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity;
import com.velderia.ms.mdot.traffic.ui.notifications.NotificationsActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.notifications.alert.AlertListFragment;
import com.velderia.ms.mdot.traffic.ui.notifications.alert.AlertListFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.report.PickLocationActivity;
import com.velderia.ms.mdot.traffic.ui.report.ReportActivity;
import com.velderia.ms.mdot.traffic.ui.report.ReportActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.restarea.RestAreaDetailActivity;
import com.velderia.ms.mdot.traffic.ui.restarea.RestAreaDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.restarea.restarea.RestAreaListFragment;
import com.velderia.ms.mdot.traffic.ui.restarea.restarea.RestAreaListFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.settings.NotificationSettingsActivity;
import com.velderia.ms.mdot.traffic.ui.settings.NotificationSettingsActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.settings.SettingsActivity;
import com.velderia.ms.mdot.traffic.ui.settings.SettingsActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleActivity;
import com.velderia.ms.mdot.traffic.ui.toggle.ToggleActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.weathersensor.WeatherSensorDetailActivity;
import com.velderia.ms.mdot.traffic.ui.weathersensor.WeatherSensorDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor.WeatherSensorListFragment;
import com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor.WeatherSensorListFragment_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.WelcomeCenterDetailActivity;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.WelcomeCenterDetailActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter.WelcomeCenterListFragment;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter.WelcomeCenterListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Holds one provider field per shared binding. The fields are assigned only in initialize and are
 * not reassigned afterwards, so every inject method reads the same providers, and through
 * DoubleCheck the same object instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared preferences repository, built from the context provider. Besides the direct injections,
   * it feeds both endpoint providers and all five marker handler providers, so all of them use
   * this one repository object.
   */
  private Provider<SharedPreferencesRepository> provideSharedPreferencesRepositoryProvider;

  /**
   * Memoized context. It feeds the preferences repository, the location manager and both OkHttp
   * builder chains, so all of them work from the same Context value.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Read only through getLocationProviderRequester, so the LocationManager is created on the first
   * injection that needs a location provider requester.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  /**
   * Derived from the preferences repository on first get(). After that, the same endpoint object
   * is returned for this component's lifetime, even if the stored preferences change later.
   */
  private Provider<AccountEndpoint> provideAccountEndpointProvider;

  /**
   * First link of the default network chain: the base builder feeds the JSON builder, and the JSON
   * builder feeds the default client.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Wraps the base builder provider. It must be assigned after provideOkHttpClientBuilderProvider,
   * because it receives that field's value at creation.
   */
  private Provider<OkHttpClient.Builder> provideJsonOkHttpClientBuilderProvider;

  /**
   * The default OkHttp client, used by both the account service and the default Mdot service.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Shared by all three Retrofit-style services (account, Mdot, Mdot not cached), so they parse
   * responses with one converter factory instance.
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Shared by all three services in the same way as the converter factory.
   */
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * Combines the account endpoint with the default client, converter and call adapter. The first
   * get() here builds that whole default chain if nothing else has yet.
   */
  private Provider<AccountService> provideAccountServiceProvider;

  /**
   * Used by both Mdot service providers, so the default and not-cached services target the same
   * endpoint object.
   */
  private Provider<MdotEndpoint> provideMdotEndpointProvider;

  /**
   * Default Mdot service, injected into settings, reporting, the agreement presenter, the marker
   * update service, the sync worker and the messaging service.
   */
  private Provider<MdotService> provideMdotServiceProvider;

  /**
   * Has no dependencies. One instance is shared by every activity and fragment that takes a
   * DataProvider.
   */
  private Provider<DataProvider> dataProvider;

  /**
   * Only the login activity receives this requester.
   */
  private Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  /**
   * The five marker handler providers are read only when injecting MapActivity.
   */
  private Provider<CameraMarkersHandler> cameraMarkersHandlerProvider;

  private Provider<DmsSignMarkersHandler> dmsSignMarkersHandlerProvider;

  private Provider<AlertMarkersHandler> alertMarkersHandlerProvider;

  private Provider<WcraMarkersHandler> wcraMarkersHandlerProvider;

  private Provider<WeatherSensorMarkersHandler> weatherSensorMarkersHandlerProvider;

  /**
   * Start of the not-cached network chain. It mirrors the default chain but uses its own
   * providers, so it yields a separate builder, JSON builder and client.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderNotCachedProvider;

  private Provider<OkHttpClient.Builder> provideJsonOkHttpClientBuilderNotCachedProvider;

  /**
   * A distinct client from provideOkHttpClientProvider: the two chains never hand out the same
   * OkHttp client.
   */
  private Provider<OkHttpClient> provideOkHttpClientNotCachedProvider;

  /**
   * Only MarkerUpdateService receives this service.
   */
  private Provider<MdotService> provideMdotServiceNotCachedProvider;

  /**
   * Kept after construction because getLocationProviderRequester calls into the module on every
   * use. The network and OkHttp modules are needed only while initialize links the providers.
   */
  private final AppModule appModule;

  /**
   * Private, so instances come only from Builder.build. Both the module field and the provider
   * fields are set before the constructor returns, so inject calls never see unassigned providers.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam, OkHttpModule okHttpModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, networkModuleParam, okHttpModuleParam);
  }

  /**
   * Entry point. Callers chain module setters on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not wrapped in DoubleCheck, so the module's provide method runs again on every call. Only the
   * LocationManager passed in is memoized. For example, injecting MapActivity twice calls the
   * module twice, and whether the two results are the same object depends on AppModule.
   */
  private LocationProviderRequester getLocationProviderRequester() {
    return AppModule_ProvideLocationProviderRequesterFactory.provideLocationProviderRequester(appModule, provideLocationManagerProvider.get());
  }

  /**
   * Only creates provider wrappers. The module methods behind them run on the first get() of each,
   * and DoubleCheck keeps that first result. Each create call receives the current value of the
   * provider fields it depends on, so a provider must be assigned before any line that passes it
   * on.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam, final OkHttpModule okHttpModuleParam) {
    // The context provider is created and stored in the middle of this expression, so that the
    // preferences repository and the context share one memoized provider. Moving the context
    // assignment below this line would leave the field null for the location manager and OkHttp
    // builder providers.
    this.provideSharedPreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesRepositoryFactory.create(appModuleParam, (this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam)))));
    // Uses the context provider assigned in the previous statement. Moving this above it would
    // pass null.
    this.provideLocationManagerProvider = DoubleCheck.provider(AppModule_ProvideLocationManagerFactory.create(appModuleParam, provideContextProvider));
    // No inputs, so its position in the sequence does not matter.
    this.locationPermissionRequesterProvider = DoubleCheck.provider(LocationPermissionRequester_Factory.create());
    // Reads the preferences repository provider set above. The endpoint object is resolved only
    // when the account service is first built.
    this.provideAccountEndpointProvider = DoubleCheck.provider(NetworkModule_ProvideAccountEndpointFactory.create(networkModuleParam, provideSharedPreferencesRepositoryProvider));
    // Base builder for the default chain, taking the shared context.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, provideContextProvider));
    // Depends on the field set on the previous line, so the two must stay in this order.
    this.provideJsonOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideJsonOkHttpClientBuilderFactory.create(networkModuleParam, provideOkHttpClientBuilderProvider));
    // Final link of the default chain. Its get() pulls the JSON builder, which in turn pulls the
    // base builder and the context.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpClientFactory.create(okHttpModuleParam, provideJsonOkHttpClientBuilderProvider));
    // The converter and call adapter factories take only the network module, so they can be
    // created anywhere before the service providers that use them.
    this.provideConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideConverterFactoryFactory.create(networkModuleParam));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModuleParam));
    // All four inputs must already be assigned. Swapping this above any of them would pass a null
    // provider and fail on the first get().
    this.provideAccountServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAccountServiceFactory.create(networkModuleParam, provideAccountEndpointProvider, provideOkHttpClientProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
    // Reused by both Mdot service providers, so it must come before both.
    this.provideMdotEndpointProvider = DoubleCheck.provider(NetworkModule_ProvideMdotEndpointFactory.create(networkModuleParam, provideSharedPreferencesRepositoryProvider));
    // Shares the default client, converter and call adapter with the account service. Only the
    // endpoint differs.
    this.provideMdotServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMdotServiceFactory.create(networkModuleParam, provideMdotEndpointProvider, provideOkHttpClientProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
    // No inputs. A single DataProvider instance serves all injections.
    this.dataProvider = DoubleCheck.provider(DataProvider_Factory.create());
    // Each marker handler gets the preferences provider rather than an instance, and is memoized
    // separately, so the five handlers are distinct objects sharing one repository.
    this.cameraMarkersHandlerProvider = DoubleCheck.provider(CameraMarkersHandler_Factory.create(provideSharedPreferencesRepositoryProvider));
    this.dmsSignMarkersHandlerProvider = DoubleCheck.provider(DmsSignMarkersHandler_Factory.create(provideSharedPreferencesRepositoryProvider));
    this.alertMarkersHandlerProvider = DoubleCheck.provider(AlertMarkersHandler_Factory.create(provideSharedPreferencesRepositoryProvider));
    this.wcraMarkersHandlerProvider = DoubleCheck.provider(WcraMarkersHandler_Factory.create(provideSharedPreferencesRepositoryProvider));
    this.weatherSensorMarkersHandlerProvider = DoubleCheck.provider(WeatherSensorMarkersHandler_Factory.create(provideSharedPreferencesRepositoryProvider));
    // Not-cached chain, built in the same order as the default one. Each step depends on the field
    // assigned just before it.
    this.provideOkHttpClientBuilderNotCachedProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderNotCachedFactory.create(networkModuleParam, provideContextProvider));
    this.provideJsonOkHttpClientBuilderNotCachedProvider = DoubleCheck.provider(NetworkModule_ProvideJsonOkHttpClientBuilderNotCachedFactory.create(networkModuleParam, provideOkHttpClientBuilderNotCachedProvider));
    // Yields a client separate from the default client, even though both chains start from the
    // same context.
    this.provideOkHttpClientNotCachedProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpClientNotCachedFactory.create(okHttpModuleParam, provideJsonOkHttpClientBuilderNotCachedProvider));
    // Mixes the not-cached client with the default endpoint, converter and call adapter providers,
    // so only the HTTP client differs from the default Mdot service.
    this.provideMdotServiceNotCachedProvider = DoubleCheck.provider(NetworkModule_ProvideMdotServiceNotCachedFactory.create(networkModuleParam, provideMdotEndpointProvider, provideOkHttpClientNotCachedProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
  }

  /**
   * Each public overload only forwards to its private inject method. Overload resolution uses the
   * static type of the argument, so a subclass passed under a supertype would pick that
   * supertype's overload.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(NotificationSettingsActivity activity) {
    injectNotificationSettingsActivity(activity);
  }

  @Override
  public void inject(MapActivity activity) {
    injectMapActivity(activity);
  }

  @Override
  public void inject(InboxActivity activity) {
    injectInboxActivity(activity);
  }

  @Override
  public void inject(AlertDetailActivity activity) {
    injectAlertDetailActivity(activity);
  }

  @Override
  public void inject(WeatherSensorDetailActivity activity) {
    injectWeatherSensorDetailActivity(activity);
  }

  @Override
  public void inject(CameraDetailActivity activity) {
    injectCameraDetailActivity(activity);
  }

  @Override
  public void inject(CameraSublocationsFragment fragment) {
    injectCameraSublocationsFragment(fragment);
  }

  @Override
  public void inject(CameraSitesFragment fragment) {
    injectCameraSitesFragment(fragment);
  }

  @Override
  public void inject(MessageSignDetailActivity activity) {
    injectMessageSignDetailActivity(activity);
  }

  @Override
  public void inject(ToggleActivity activity) {
    injectToggleActivity(activity);
  }

  @Override
  public void inject(RestAreaDetailActivity activity) {
    injectRestAreaDetailActivity(activity);
  }

  @Override
  public void inject(WelcomeCenterDetailActivity activity) {
    injectWelcomeCenterDetailActivity(activity);
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  /**
   * Gives the marker update service both Mdot services, as its private method shows.
   */
  @Override
  public void inject(MarkerUpdateService service) {
    injectMarkerUpdateService(service);
  }

  @Override
  public void inject(AlertListFragment fragment) {
    injectAlertListFragment(fragment);
  }

  @Override
  public void inject(CameraListFragment fragment) {
    injectCameraListFragment(fragment);
  }

  @Override
  public void inject(CameraAreaListFragment fragment) {
    injectCameraAreaListFragment(fragment);
  }

  @Override
  public void inject(MessageSignListFragment fragment) {
    injectMessageSignListFragment(fragment);
  }

  @Override
  public void inject(RestAreaListFragment fragment) {
    injectRestAreaListFragment(fragment);
  }

  @Override
  public void inject(WeatherSensorListFragment fragment) {
    injectWeatherSensorListFragment(fragment);
  }

  @Override
  public void inject(WelcomeCenterListFragment fragment) {
    injectWelcomeCenterListFragment(fragment);
  }

  @Override
  public void inject(AgreementPresenter presenter) {
    injectAgreementPresenter(presenter);
  }

  @Override
  public void inject(NotificationsActivity activity) {
    injectNotificationsActivity(activity);
  }

  @Override
  public void inject(CameraListActivity activity) {
    injectCameraListActivity(activity);
  }

  @Override
  public void inject(WideAreaAlertListActivity activity) {
    injectWideAreaAlertListActivity(activity);
  }

  @Override
  public void inject(WideAreaAlertDetailActivity activity) {
    injectWideAreaAlertDetailActivity(activity);
  }

  @Override
  public void inject(PickLocationActivity activity) {
    injectPickLocationActivity(activity);
  }

  @Override
  public void inject(InboxDetailActivity activity) {
    injectInboxDetailActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(DMSActivity activity) {
    injectDMSActivity(activity);
  }

  @Override
  public void inject(CamerasActivity activity) {
    injectCamerasActivity(activity);
  }

  @Override
  public void inject(EULAActivity activity) {
    injectEULAActivity(activity);
  }

  /**
   * Delegates to the worker injection, which sets only network and preference members.
   */
  @Override
  public void inject(SyncWorker worker) {
    injectSyncWorker(worker);
  }

  /**
   * Sets no members. Calling it has no effect on the application object.
   */
  @Override
  public void inject(MdotApplication mdotApplication) {
  }

  @Override
  public void inject(MDOTFirebaseMessagingService service) {
    injectMDOTFirebaseMessagingService(service);
  }

  /**
   * The repository is injected through both the base and the login injectors. Because the provider
   * is memoized, both fields hold the same object. This is the only injection that uses
   * locationPermissionRequesterProvider. The first account-service get here builds the account
   * endpoint and the whole default network chain.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    LoginActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    LoginActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    LoginActivity_MembersInjector.injectLocationPermissionRequester(instance, locationPermissionRequesterProvider.get());
    LoginActivity_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    return instance;
  }

  /**
   * The first Mdot service get here builds the Mdot endpoint, and also builds the default chain if
   * the account service has not done so.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    SettingsActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    SettingsActivity_MembersInjector.injectMdotService(instance, provideMdotServiceProvider.get());
    return instance;
  }

  /**
   * Only the repository, set through both the base and the subclass injector.
   */
  private NotificationSettingsActivity injectNotificationSettingsActivity(NotificationSettingsActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    NotificationSettingsActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets members from the base class down: fragment-activity fields, then map-activity fields,
   * then MapActivity's own. The repository and the DataProvider are each injected twice, but both
   * copies are the same instances.
   */
  private MapActivity injectMapActivity(MapActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    BaseMapActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    MapActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    // These five handler gets are the only places the marker handlers are created. The first
    // MapActivity injection builds them all.
    MapActivity_MembersInjector.injectCameraMarkersHandler(instance, cameraMarkersHandlerProvider.get());
    MapActivity_MembersInjector.injectDmsSignMarkersHandler(instance, dmsSignMarkersHandlerProvider.get());
    MapActivity_MembersInjector.injectAlertMarkersHandler(instance, alertMarkersHandlerProvider.get());
    MapActivity_MembersInjector.injectWcraMarkersHandler(instance, wcraMarkersHandlerProvider.get());
    MapActivity_MembersInjector.injectWeatherSensorMarkersHandler(instance, weatherSensorMarkersHandlerProvider.get());
    MapActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    // A new receiver is created for each injection and is not shared. A recreated MapActivity gets
    // another receiver object.
    MapActivity_MembersInjector.injectDbUpdateBroadcastReceiver(instance, new DatabaseUpdateBroadcastReceiver());
    MapActivity_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    return instance;
  }

  /**
   * The top-level base injector repeats the repository and adds the shared DataProvider before the
   * inbox-specific members.
   */
  private InboxActivity injectInboxActivity(InboxActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    InboxActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    InboxActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    // A fresh receiver, as with MapActivity. Receivers are never shared between activities.
    InboxActivity_MembersInjector.injectDbUpdateBroadcastReceiver(instance, new DatabaseUpdateBroadcastReceiver());
    return instance;
  }

  /**
   * The subclass repository field is set last here, after the requester and the account service.
   * It still holds the same instance as the base field.
   */
  private AlertDetailActivity injectAlertDetailActivity(AlertDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    AlertDetailActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    AlertDetailActivity_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    AlertDetailActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base repository and a location provider requester. No network service is injected.
   */
  private WeatherSensorDetailActivity injectWeatherSensorDetailActivity(WeatherSensorDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    WeatherSensorDetailActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Receives the DataProvider, a requester, the account service and the repository again, all from
   * the shared providers.
   */
  private CameraDetailActivity injectCameraDetailActivity(CameraDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    CameraDetailActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    CameraDetailActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    CameraDetailActivity_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    CameraDetailActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Fragment injections skip every base-activity injector and set only the fragment's own fields.
   */
  private CameraSublocationsFragment injectCameraSublocationsFragment(CameraSublocationsFragment instance) {
    CameraSublocationsFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    CameraSublocationsFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Same pair as the sublocations fragment: the shared DataProvider and a requester from the
   * module.
   */
  private CameraSitesFragment injectCameraSitesFragment(CameraSitesFragment instance) {
    CameraSitesFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    CameraSitesFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Base repository plus a requester. Sign details use no network service from this graph.
   */
  private MessageSignDetailActivity injectMessageSignDetailActivity(MessageSignDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    MessageSignDetailActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * The repository is set twice, through the base and the subclass injector, as one shared object.
   */
  private ToggleActivity injectToggleActivity(ToggleActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    ToggleActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Base repository plus a requester, like the other detail screens without network access.
   */
  private RestAreaDetailActivity injectRestAreaDetailActivity(RestAreaDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    RestAreaDetailActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Adds the shared DataProvider to the usual base repository and requester.
   */
  private WelcomeCenterDetailActivity injectWelcomeCenterDetailActivity(WelcomeCenterDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    WelcomeCenterDetailActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    WelcomeCenterDetailActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * One of the injections that takes the default Mdot service directly, alongside the repository
   * and a requester.
   */
  private ReportActivity injectReportActivity(ReportActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    ReportActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    ReportActivity_MembersInjector.injectMdotService(instance, provideMdotServiceProvider.get());
    ReportActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * The only consumer of both Mdot services. The first injection builds both OkHttp chains, which
   * share the endpoint, converter and call adapter objects but not the client.
   */
  private MarkerUpdateService injectMarkerUpdateService(MarkerUpdateService instance) {
    MarkerUpdateService_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    MarkerUpdateService_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    MarkerUpdateService_MembersInjector.injectMdotService(instance, provideMdotServiceProvider.get());
    MarkerUpdateService_MembersInjector.injectMdotServiceNotCached(instance, provideMdotServiceNotCachedProvider.get());
    return instance;
  }

  /**
   * The only list fragment that also takes the account service and the repository. The other list
   * fragments take just the DataProvider and a requester.
   */
  private AlertListFragment injectAlertListFragment(AlertListFragment instance) {
    AlertListFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    AlertListFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    AlertListFragment_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    AlertListFragment_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    return instance;
  }

  /**
   * The DataProvider is the shared instance, while the requester comes from a fresh module call.
   */
  private CameraListFragment injectCameraListFragment(CameraListFragment instance) {
    CameraListFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    CameraListFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Same two members as the camera list fragment.
   */
  private CameraAreaListFragment injectCameraAreaListFragment(CameraAreaListFragment instance) {
    CameraAreaListFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    CameraAreaListFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Same two members as the other list fragments.
   */
  private MessageSignListFragment injectMessageSignListFragment(MessageSignListFragment instance) {
    MessageSignListFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    MessageSignListFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Same two members as the other list fragments.
   */
  private RestAreaListFragment injectRestAreaListFragment(RestAreaListFragment instance) {
    RestAreaListFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    RestAreaListFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Same two members as the other list fragments.
   */
  private WeatherSensorListFragment injectWeatherSensorListFragment(WeatherSensorListFragment instance) {
    WeatherSensorListFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    WeatherSensorListFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Same two members as the other list fragments.
   */
  private WelcomeCenterListFragment injectWelcomeCenterListFragment(WelcomeCenterListFragment instance) {
    WelcomeCenterListFragment_MembersInjector.injectDataProvider(instance, dataProvider.get());
    WelcomeCenterListFragment_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * The presenter takes only the default Mdot service. Its first get builds the Mdot endpoint and
   * the default chain if no earlier injection did.
   */
  private AgreementPresenter injectAgreementPresenter(AgreementPresenter instance) {
    AgreementPresenter_MembersInjector.injectMdotService(instance, provideMdotServiceProvider.get());
    return instance;
  }

  /**
   * The repository is set three times, through base, top-level and notifications injectors, always
   * as the same object. A new receiver is added.
   */
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    NotificationsActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    NotificationsActivity_MembersInjector.injectDbUpdateBroadcastReceiver(instance, new DatabaseUpdateBroadcastReceiver());
    return instance;
  }

  /**
   * A plain activity injection: the base repository, then the DataProvider and a requester.
   */
  private CameraListActivity injectCameraListActivity(CameraListActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    CameraListActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    CameraListActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    return instance;
  }

  /**
   * Takes the shared DataProvider but no requester or network service.
   */
  private WideAreaAlertListActivity injectWideAreaAlertListActivity(WideAreaAlertListActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    WideAreaAlertListActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    return instance;
  }

  /**
   * The subclass repository field is set after the account service, still the same instance as the
   * base field.
   */
  private WideAreaAlertDetailActivity injectWideAreaAlertDetailActivity(WideAreaAlertDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    WideAreaAlertDetailActivity_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    WideAreaAlertDetailActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base repository field is set.
   */
  private PickLocationActivity injectPickLocationActivity(PickLocationActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Base repository, then the account service and the subclass repository.
   */
  private InboxDetailActivity injectInboxDetailActivity(InboxDetailActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    InboxDetailActivity_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    InboxDetailActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * No base-activity injector runs here, so only MainActivity's own four fields are set. The
   * receiver is new per injection.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectDbUpdateBroadcastReceiver(instance, new DatabaseUpdateBroadcastReceiver());
    MainActivity_MembersInjector.injectLocationProviderRequester(instance, getLocationProviderRequester());
    MainActivity_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    MainActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Top-level base members plus a fresh receiver. No requester or network service.
   */
  private DMSActivity injectDMSActivity(DMSActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    DMSActivity_MembersInjector.injectDbUpdateBroadcastReceiver(instance, new DatabaseUpdateBroadcastReceiver());
    return instance;
  }

  /**
   * Only the base and top-level members. No member of its own is injected.
   */
  private CamerasActivity injectCamerasActivity(CamerasActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    return instance;
  }

  /**
   * Only the EULA activity's own repository field. No base injector runs.
   */
  private EULAActivity injectEULAActivity(EULAActivity instance) {
    EULAActivity_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * The worker and the messaging service below receive the same cached account and Mdot services as
   * the activities, so settings changes seen by one are seen by all once those services exist.
   */
  private SyncWorker injectSyncWorker(SyncWorker instance) {
    // No location or DataProvider members are set for the worker, only the account service, the
    // repository and the default Mdot service.
    SyncWorker_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    SyncWorker_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    SyncWorker_MembersInjector.injectMdotService(instance, provideMdotServiceProvider.get());
    return instance;
  }

  /**
   * Gets the same three shared objects as the sync worker, in the same order.
   */
  private MDOTFirebaseMessagingService injectMDOTFirebaseMessagingService(MDOTFirebaseMessagingService instance) {
    MDOTFirebaseMessagingService_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    MDOTFirebaseMessagingService_MembersInjector.injectSharedPreferencesRepository(instance, provideSharedPreferencesRepositoryProvider.get());
    MDOTFirebaseMessagingService_MembersInjector.injectMdotService(instance, provideMdotServiceProvider.get());
    return instance;
  }

  /**
   * Collects modules before a component exists. Each build() call returns a new component with its
   * own providers, so two components never share memoized instances.
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is never set.
     */
    private AppModule appModule;

    /**
     * Optional: build() creates a default instance when left unset.
     */
    private NetworkModule networkModule;

    /**
     * Optional in the same way as networkModule.
     */
    private OkHttpModule okHttpModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull rejects a null module with a NullPointerException at this call, not at build().
     * Calling the setter again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rejection as appModule. A module passed here replaces the default build() would
     * create.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null rejection. A supplied module replaces the default OkHttpModule.
     */
    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    /**
     * For example, builder().appModule(m).build() passes m plus a new NetworkModule and a new
     * OkHttpModule to the constructor. builder().build() without appModule throws
     * IllegalStateException from checkBuilderRequirement.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Only an unset network module is replaced. One supplied through the setter is kept as
      // given.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      // The constructor runs initialize, so the returned component already has every provider
      // linked.
      return new DaggerAppComponent(appModule, networkModule, okHttpModule);
    }
  }
}
