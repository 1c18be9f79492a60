/*
 * Supplies DataProvider to Dagger. create returns one shared factory, while get and newInstance
 * both build a fresh provider on every call.
 */
package com.velderia.ms.mdot.traffic.data.app;

import dagger.internal.Factory;

public final class DataProvider_Factory implements Factory<DataProvider> {
  private static final DataProvider_Factory INSTANCE = new DataProvider_Factory();

  @Override
  public DataProvider get() {
    return new DataProvider();
  }

  public static DataProvider_Factory create() {
    return INSTANCE;
  }

  public static DataProvider newInstance() {
    return new DataProvider();
  }
}
