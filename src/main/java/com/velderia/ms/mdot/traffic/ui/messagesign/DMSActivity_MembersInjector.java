/*
 * Sets DMSActivity's injected fields from three providers. injectMembers first fills the fields
 * declared by BaseActivity and BaseTopLevelActivity through their injectors, then this class's own
 * receiver field. Each field gets its own provider get call, so whether the two shared-preferences
 * fields hold the same object depends on how that binding is scoped.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import com.velderia.ms.mdot.traffic.android.broadcast.DatabaseUpdateBroadcastReceiver;
import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity_MembersInjector;
import com.velderia.ms.mdot.traffic.ui.base.BaseTopLevelActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DMSActivity_MembersInjector implements MembersInjector<DMSActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider;

  public DMSActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
    this.dbUpdateBroadcastReceiverProvider = dbUpdateBroadcastReceiverProvider;
  }

  /**
   * Static factory that wraps the same three providers in a new injector, equivalent to calling
   * the constructor.
   */
  public static MembersInjector<DMSActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider,
      Provider<DatabaseUpdateBroadcastReceiver> dbUpdateBroadcastReceiverProvider) {
    return new DMSActivity_MembersInjector(
        sharedPreferencesRepositoryProvider, dataProvider, dbUpdateBroadcastReceiverProvider);
  }

  @Override
  public void injectMembers(DMSActivity instance) {
    // Base-class fields are set before the subclass field, in the order of the class hierarchy.
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseTopLevelActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    injectDbUpdateBroadcastReceiver(instance, dbUpdateBroadcastReceiverProvider.get());
  }

  public static void injectDbUpdateBroadcastReceiver(DMSActivity instance,
      DatabaseUpdateBroadcastReceiver dbUpdateBroadcastReceiver) {
    // Writes the field directly. For this to compile, dbUpdateBroadcastReceiver must stay
    // non-private and this class must stay in DMSActivity's package.
    instance.dbUpdateBroadcastReceiver = dbUpdateBroadcastReceiver;
  }
}
