/*
 * Supplies NotificationsActivity with its dependencies from three Dagger providers. injectMembers
 * sets the fields of BaseActivity and BaseTopLevelActivity first and this activity's own fields
 * last. The repository provider is asked three times, and each get() can yield a separate instance
 * unless the binding is scoped.
 */
package com.velderia.ms.mdot.traffic.ui.notifications;

import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills NotificationsActivity's injected fields, including those declared by its base classes.
 */
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  /**
   * Read once for each of the three repository fields.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Goes only to BaseTopLevelActivity's field; NotificationsActivity declares no DataProvider of
   * its own.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider;

  public NotificationsActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
    this.dbUpdateBroadcastReceiverProvider = dbUpdateBroadcastReceiverProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<NotificationsActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider) {
    return new NotificationsActivity_MembersInjector(
        sharedPreferencesRepositoryProvider, dataProvider, dbUpdateBroadcastReceiverProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Each base class declares its own repository field, so all three are set.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // The only use of the DataProvider.
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    // The activity's own fields are set after every base class field.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectDbUpdateBroadcastReceiver(instance, dbUpdateBroadcastReceiverProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, the same way injectMembers calls the
   * base classes' setters.
   */
  public static void injectSharedPreferencesRepository(NotificationsActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectDbUpdateBroadcastReceiver(NotificationsActivity instance,
      DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver) {
    instance.dbUpdateBroadcastReceiver = dbUpdateBroadcastReceiver;
  }
}
