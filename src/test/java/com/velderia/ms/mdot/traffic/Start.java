package com.velderia.ms.mdot.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.maps.internal.MapHost;
import com.google.firebase.provider.FirebaseInitProvider;
import com.velderia.ms.mdot.traffic.ui.MainActivity;
import com.velderia.ms.mdot.traffic.ui.login.EULAActivity;
import com.velderia.ms.mdot.traffic.ui.login.LoginActivity;
import com.velderia.ms.mdot.traffic.ui.map.MapActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start (README "Start"): runs the app as a user starts it on a fresh install, against the web
 * API stand-in (AppTest), and walks the first run to the map. Each screen reached is printed
 * (activity and visible text) and drawn into target/start/NN-Activity.png.
 * Run it with: mvn -B -q test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    /**
     * Static, so picture numbers keep rising across the whole test run. They are never reset.
     */
    private static int shown;

    @Test
    public void start() throws Exception {
        MapActivity map = firstRun(Start::show);
        // Prints every request the server kept during the first run.
        server.kept().forEach(request -> System.out.println("== sent to the server: " + request.method() + " " + request.path()));
        // The map host stand-in draws nothing, so the pins it holds are printed, counted by kind.
        waitFor(() -> map.isMapReady() && !MapHost.markers().isEmpty());
        // A second more, then an idle, so pins added after the first one appeared are counted too.
        Thread.sleep(1_000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== pins on the map: " + MapHost.markers().stream().collect(Collectors.groupingBy(
                marker -> map.getResources().getResourceEntryName((Integer) MapHost.icon(marker)), Collectors.counting())));
    }

    /**
     * The first run as a user walks it: the launcher, the EULA (scroll, Agree), the disclaimer,
     * location, notifications and analytics panels, and the map, which it returns. It plays the
     * device's part as well: it runs the service the app starts, answers permission prompts with
     * Allow and gives a location fix. Every screen reached goes to screen, the EULA first.
     */
    public static MapActivity firstRun(BiConsumer<Activity, View> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication device = shadowOf(app);
        Consumer<Activity> see = activity -> screen.accept(activity, activity.getWindow().getDecorView());
        // The device creates the manifest's Firebase provider too (AppTest creates WorkManager's).
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The manifest decides which activity the launcher opens. open asserts that it is
        // MainActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> main = open(MainActivity.class, launcher);
        // The device runs the service MainActivity started; its first fetch fills the database.
        fetchAll(device.getNextStartedService());
        ActivityController<LoginActivity> login = next(main, LoginActivity.class);

        // No agreement is stored yet, so the login screen downloads the EULA and shows it.
        ActivityController<EULAActivity> eula = next(login, EULAActivity.class);
        see.accept(eula.get());
        // The user scrolls to the end of the page, which enables Agree.
        eula.get().findViewById(R.id.eulaWebView).scrollTo(0, 10_000);
        click(eula.get(), R.id.agreeButton);
        // Agree finishes the EULA screen. back fails if it did not.
        back(eula, login);

        // The agreement panels, one at a time on the login screen.
        see.accept(login.get());
        click(login.get(), R.id.accept_disclaimer);
        see.accept(login.get());
        click(login.get(), R.id.add_my_location);
        allow(login.get());
        locateAt(32.2988, -90.1848);
        see.accept(login.get());
        click(login.get(), R.id.enable_notifications);
        allow(login.get());
        // The notifications step moves on once the device is registered with Firebase's token.
        View analytics = login.get().findViewById(R.id.analytics_dialog);
        // Registration completes off the main thread, so the panel is polled until it shows.
        waitFor(() -> analytics.getVisibility() == View.VISIBLE);
        see.accept(login.get());
        click(login.get(), R.id.accept_analytics);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog has its own window. Passing its decor view draws the dialog, which the
        // activity's window would not include.
        screen.accept(login.get(), question.getWindow().getDecorView());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ActivityController<MapActivity> map = next(login, MapActivity.class);
        assertTrue(login.get().isFinishing());
        // The login screen finished itself when it started the map. Destroying it here is what the
        // system would do.
        login.destroy();
        see.accept(map.get());
        return map.get();
    }

    /** Builds the screen an intent starts, after checking the intent names it. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work posted during creation before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Waits for the screen on top to start the next one, which then covers it. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> top, Class<T> type)
            throws InterruptedException {
        ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());
        // Peeking leaves the intent queued for getNextStartedActivity to take in open.
        waitFor(() -> device.peekNextStartedActivity() != null);
        ActivityController<T> next = open(type, device.getNextStartedActivity());
        // The covered screen is paused and stopped only after the new one is fully set up.
        top.pause().stop();
        return next;
    }

    /** The finished screen on top goes, and the one below comes back. */
    private static void back(ActivityController<?> top, ActivityController<?> below) {
        // back never finishes the screen itself. The screen must already have finished.
        assertTrue(top.get().isFinishing());
        top.pause().stop().destroy();
        // The stopped screen comes back through restart, then resume.
        below.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, which only an enabled view takes. */
    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails for a disabled view, and for a view with no click listener, since performClick
        // then returns false.
        assertTrue(view.isEnabled() && view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user taps Allow on the permission prompt the screen raised: the system grants the
     * permissions and hands the screen the result of its permission request.
     */
    private static void allow(Activity activity) {
        IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        // Grants exactly the permissions the screen asked for.
        String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the screen's activity and visible text, and writes its picture. */
    private static void show(Activity activity, View root) {
        // Lets the panels' slide-up animation finish first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        // shown is incremented first, so the first picture is 01, for example
        // target/start/01-EULAActivity.png.
        File png = new File(String.format("target/start/%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        System.out.println("== " + activity.getClass().getName() + " (" + png + ")\n" + text);
        // Uses the root's laid-out size. A root of width or height 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void visibleText(View view, StringBuilder text) {
        // isShown also checks ancestors, so a hidden panel adds none of its children's text.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            // Reads the HTML last passed to loadData. The head is dropped so its content isn't
            // printed, and (?s) lets .* span lines.
            String html = shadowOf((WebView) view).getLastLoadData().data.replaceAll("(?s)<head>.*</head>", "");
            text.append(Html.fromHtml(html).toString().trim()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
