/*
 * Builds SharedPreferencesRepository values through AppModule. get() obtains a Context from its
 * provider at call time, hands it to the module, and null-checks the result. The factory keeps no
 * instance, and the module method constructs a new repository on every call.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import android.content.Context;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesRepositoryFactory implements Factory<SharedPreferencesRepository> {
  private final AppModule module;

  /**
   * Resolved on each get(), so no Context is needed until a repository is requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    return provideSharedPreferencesRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesRepositoryFactory(module, contextProvider);
  }

  public static SharedPreferencesRepository provideSharedPreferencesRepository(AppModule module,
      Context context) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideSharedPreferencesRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
