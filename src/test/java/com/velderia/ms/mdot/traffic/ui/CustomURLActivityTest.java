/*
 * Follows a custom-scheme link from intent resolution to the login screen. The manifest must route
 * the link to CustomURLActivity, which starts MainActivity and finishes, and MainActivity then
 * starts LoginActivity with the link's Uri as its "uri" extra. Each step builds the next activity
 * from the intent the previous one started.
 */
package com.velderia.ms.mdot.traffic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.startup.InitializationProvider;

import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomURLActivityTest {

    @Test
    public void linkStartsTheAppAsTheLauncherDoes() {
        Robolectric.setupContentProvider(InitializationProvider.class); // as a device does
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.velderia.ms.mdot.traffic://alerts"));
        // resolveActivity answers from the manifest's intent filters, so this checks the link
        // registration itself.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo;
        assertEquals(CustomURLActivity.class.getName(), target.name);

        CustomURLActivity opened = Robolectric.buildActivity(CustomURLActivity.class,
                link.setClassName(target.packageName, target.name)).setup().get();
        Intent main = shadowOf(opened).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(opened.isFinishing());

        MainActivity app = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(link.getData(), login.getParcelableExtra("uri"));
    }
}
