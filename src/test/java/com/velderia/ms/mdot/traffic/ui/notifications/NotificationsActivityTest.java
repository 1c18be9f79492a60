package com.velderia.ms.mdot.traffic.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.core.MdotIntent;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.database.MdotDatabase;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.ui.notifications.alert.AlertListFragment;
import com.velderia.ms.mdot.traffic.ui.restarea.restarea.RestAreaListFragment;
import com.velderia.ms.mdot.traffic.ui.weathersensor.weathersensor.WeatherSensorListFragment;
import com.velderia.ms.mdot.traffic.ui.welcomecenter.welcomecenter.WelcomeCenterListFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    private NotificationsActivity activity;

    @Before
    public void setUp() {
        // Database loads run at once; their results still arrive through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void showsOnePagePerCategory() {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.categories)).getAdapter();
        assertEquals(4, pages.getCount());
        assertTrue(pages.getItem(0) instanceof AlertListFragment);
        assertTrue(pages.getItem(1) instanceof RestAreaListFragment);
        assertTrue(pages.getItem(2) instanceof WelcomeCenterListFragment);
        assertTrue(pages.getItem(3) instanceof WeatherSensorListFragment);

        String[] titles = activity.getResources().getStringArray(R.array.notification_category_titles);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void filterChangeReloadsAlertList() throws Exception {
        store("Road Work");
        assertEquals(0, alertRows());

        ((CheckBox) activity.findViewById(R.id.show_construction)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new SharedPreferencesRepository(activity).areConstructionListItemsVisible());
        assertEquals(1, alertRows());
    }

    @Test
    public void alertsUpdateReloadsAlertList() throws Exception {
        store("Incident");
        assertEquals(0, alertRows());

        Intent update = new Intent(MdotIntent.ACTION_MARKERS_DATABASE_UPDATED)
                .putExtra(MdotIntent.EXTRA_UPDATED_DATA_TYPE, "ACTIVE_ALERTS");
        activity.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, alertRows());
    }

    /** Stores one current TMS alert of the given type, as the alert fetch does. */
    private static void store(String type) throws Exception {
        ActiveAlert alert = new ObjectMapper().readValue("{\"Id\":\"1\",\"Source\":\"TMS\",\"Type\":\"" + type
                + "\",\"Subject\":\"I-55\",\"StartDateTime\":\"2020-01-01T00:00:00Z\","
                + "\"EndDateTime\":\"2099-01-01T00:00:00Z\",\"LastModified\":\"2020-01-01T00:00:00Z\"}", ActiveAlert.class);
        FlowManager.getDatabase(MdotDatabase.class).executeTransaction(FastStoreModelTransaction
                .insertBuilder(FlowManager.getModelAdapter(ActiveAlert.class))
                .addAll(Collections.singletonList(alert)).build());
    }

    private int alertRows() {
        RecyclerView list = ((AlertListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertListFragment).findFirst().get()).getView().findViewById(R.id.items);
        return list.getAdapter().getItemCount();
    }
}
