package com.velderia.ms.mdot.traffic;

import android.app.Application;
import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.velderia.ms.mdot.traffic.core.dagger.AppComponent;
import com.velderia.ms.mdot.traffic.core.dagger.DaggerAppComponent;
import com.velderia.ms.mdot.traffic.core.dagger.module.AppModule;

/**
 * Holds the component every screen, service and worker injects itself from, and starts the local
 * database before anything queries it.
 */
public class MdotApplication extends Application {

    private AppComponent component;

    /**
     * Works from any Context, since each one leads back to this application.
     */
    public static MdotApplication get(Context context) {
        return (MdotApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The database is set up before the component is built and injected, so anything created
        // during injection that queries it finds it ready.
        FlowManager.init(new FlowConfig.Builder(this).build());

        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        component.inject(this);
    }

    /**
     * Null until onCreate has run.
     */
    public AppComponent getComponent() {
        return component;
    }
}
