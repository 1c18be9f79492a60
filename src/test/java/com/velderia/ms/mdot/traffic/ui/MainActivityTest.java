package com.velderia.ms.mdot.traffic.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsLogin() {
        // A device creates the manifest's providers before the app starts; this one starts
        // WorkManager, which MainActivity schedules its sync with.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup runs create, start and resume, and login is started during these.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
