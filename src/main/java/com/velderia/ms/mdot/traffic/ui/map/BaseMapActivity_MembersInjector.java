/*
 * Fills a BaseMapActivity's injected fields. injectMembers sets the BaseFragmentActivity fields
 * first, then this class's own sharedPreferencesRepository. It draws an instance from the matching
 * provider for each assignment.
 */
package com.velderia.ms.mdot.traffic.ui.map;

import com.velderia.ms.mdot.traffic.data.app.DataProvider;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.ui.base.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapActivity_MembersInjector implements MembersInjector<BaseMapActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<DataProvider> dataProvider;

  public BaseMapActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<BaseMapActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DataProvider> dataProvider) {
    return new BaseMapActivity_MembersInjector(
        sharedPreferencesRepositoryProvider, dataProvider);
  }

  @Override
  public void injectMembers(BaseMapActivity instance) {
    // Superclass fields come first. The repository provider is asked again for this class's field,
    // so the two repository fields hold whatever instance each get call returns.
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectDataProvider(instance, dataProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static so subclass injectors can reuse it for the inherited field. It writes the
   * package-private field directly, which works only from the same package.
   */
  public static void injectSharedPreferencesRepository(BaseMapActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
