/*
 * Hands out the MdotApplication held by an AppModule. get() calls the module's provider and throws
 * NullPointerException if it returns null, so a module built around a null application fails on
 * the first request.
 */
package com.velderia.ms.mdot.traffic.core.dagger.module;

import com.velderia.ms.mdot.traffic.MdotApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMdotApplicationFactory implements Factory<MdotApplication> {
  private final AppModule module;

  public AppModule_ProvideMdotApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MdotApplication get() {
    return provideMdotApplication(module);
  }

  public static AppModule_ProvideMdotApplicationFactory create(AppModule module) {
    return new AppModule_ProvideMdotApplicationFactory(module);
  }

  public static MdotApplication provideMdotApplication(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideMdotApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
