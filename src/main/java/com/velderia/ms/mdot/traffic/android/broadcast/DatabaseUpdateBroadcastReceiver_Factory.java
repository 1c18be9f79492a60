/*
 * Supplies DatabaseUpdateBroadcastReceiver objects for injection: create hands out the one static
 * factory, and get builds a fresh receiver through newInstance.
 */
package com.velderia.ms.mdot.traffic.android.broadcast;

import dagger.internal.Factory;

/**
 * Dagger factory for a receiver with no dependencies; one shared factory instance.
 */
public final class DatabaseUpdateBroadcastReceiver_Factory implements Factory<DatabaseUpdateBroadcastReceiver> {
  private static final DatabaseUpdateBroadcastReceiver_Factory INSTANCE = new DatabaseUpdateBroadcastReceiver_Factory();

  @Override
  public DatabaseUpdateBroadcastReceiver get() {
    // Nothing is cached, so each get yields a separate receiver whose callbacks all start as
    // no-ops.
    return newInstance();
  }

  public static DatabaseUpdateBroadcastReceiver_Factory create() {
    return INSTANCE;
  }

  public static DatabaseUpdateBroadcastReceiver newInstance() {
    return new DatabaseUpdateBroadcastReceiver();
  }
}
