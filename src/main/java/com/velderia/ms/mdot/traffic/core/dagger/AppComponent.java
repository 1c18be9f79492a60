package com.velderia.ms.mdot.traffic.core.dagger;

import com.velderia.ms.mdot.traffic.core.dagger.module.AppModule;
import com.velderia.ms.mdot.traffic.core.dagger.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The application's component: every inject method of AppGraph, implemented by DaggerAppComponent.
 * NetworkModule includes OkHttpModule.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent extends AppGraph {
}
