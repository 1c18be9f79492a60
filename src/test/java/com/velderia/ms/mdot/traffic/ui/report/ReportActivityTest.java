/*
 * Drives the report form through Robolectric, with each test building ReportActivity and answering
 * its opening warning through open before acting. The place line is filled in the background, so
 * assertPlace polls it with waitFor instead of reading it once. The submit test finds the request
 * the test server kept for /IssueReports and checks its body. One test installs a Geocoder shadow
 * that records which thread asked for an address. Another changes the api.base.url system property
 * so that submitting ends in the error toast.
 */
package com.velderia.ms.mdot.traffic.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.internal.MapHost;
import com.google.android.gms.maps.model.LatLng;
import com.velderia.ms.mdot.traffic.AppTest;
import com.velderia.ms.mdot.traffic.R;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ReportActivityTest extends AppTest {

    @Test
    public void warningAgreeKeepsFormCancelClosesIt() {
        // The positive answer leaves the activity running and the negative one finishes it, which
        // is why isFinishing separates the two cases.
        ReportActivity kept = open(AlertDialog.BUTTON_POSITIVE);
        assertFalse(kept.isFinishing());
        ReportActivity closed = open(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(closed.isFinishing());
    }

    @Test
    public void submitsReportAtTheFixAndCloses() throws Exception {
        // The expected place text is "32.3,-90.18", not "32.30": the latitude 32.30 is printed
        // without its trailing zero.
        locateAt(32.30, -90.18);
        ReportActivity report = open(AlertDialog.BUTTON_POSITIVE);
        // Choosing this type is what the body check below sees as Type=Crash.
        report.findViewById(R.id.report_accident).performClick();
        assertPlace(report, "32.3,-90.18");
        ((EditText) report.findViewById(R.id.description)).setText("Tire on the road");

        report.findViewById(R.id.submit).performClick();
        // Submitting does not finish the activity at once, so the test waits until it is finishing
        // before it reads the toast and the server's log.
        waitFor(report::isFinishing);
        assertEquals("Report sent!", ShadowToast.getTextOfLatestToast());
        // get() throws if no kept request path ends with /IssueReports, and that fails the test.
        String body = server.kept().stream().filter(k -> k.path().endsWith("/IssueReports")).findFirst().get().body();
        // The description's spaces must arrive as %20. The body is passed as the assertion message
        // so that a failure prints what was actually sent.
        assertTrue(body, body.contains("Latitude=32.3&Longitude=-90.18&Type=Crash&Field1=Tire%20on%20the%20road"));
    }

    @Test
    public void placeComesFromPickedLocation() throws Exception {
        locateAt(32.2988, -90.1848);
        ReportActivity report = open(AlertDialog.BUTTON_POSITIVE);
        report.findViewById(R.id.pick_location).performClick();
        // Idling runs the work the click posted, so the pick request has been started before the
        // shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult pickIntent = shadowOf(report).getNextStartedActivityForResult();
        // The picker is built from the very intent the report started, so the result it sets
        // answers that request.
        PickLocationActivity pick = Robolectric.buildActivity(PickLocationActivity.class, pickIntent.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(32.2988, -90.1848), MapHost.markers().get(0).getPosition()); // the pin starts at the fix

        MapHost.tapMap(new LatLng(31.5, -90.1));
        shadowOf(pick).clickMenuItem(R.id.done);
        // This hands the picker's result code and intent back to the report, as Android would when
        // the picker returns.
        shadowOf(report).receiveResult(pickIntent.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertPlace(report, "31.5,-90.1");
    }

    /** The device's geocoder: finds a street address, and notes whether it was asked on the main thread. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * It is a CopyOnWriteArrayList because the lookup may add to it off the test thread while
         * the test reads it. The list is static, so each test clears it first.
         */
        static final List<Boolean> onMainThread = new CopyOnWriteArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Records true only when the lookup runs on the main looper's thread.
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "200 S Lamar St");
            address.setLocality("Jackson");
            address.setAdminArea("MS");
            address.setPostalCode("39201");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = StreetGeocoder.class)
    public void placeNameIsLookedUpOffTheMainThread() throws Exception {
        StreetGeocoder.onMainThread.clear();
        locateAt(32.2988, -90.1848);
        ReportActivity report = open(AlertDialog.BUTTON_POSITIVE);
        assertPlace(report, "200 S Lamar St, Jackson MS, 39201");
        // Fails both when the geocoder was never asked (the list is empty) and when any call ran
        // on the main thread.
        assertFalse(StreetGeocoder.onMainThread.isEmpty() || StreetGeocoder.onMainThread.contains(true));
    }

    /** Waits for the place the form shows, looked up in the background. */
    private static void assertPlace(ReportActivity report, String place) throws InterruptedException {
        TextView where = report.findViewById(R.id.report_where);
        waitFor(() -> place.equals(where.getText().toString()));
    }

    @Test
    public void serverErrorShowsErrorAndKeepsForm() throws Exception {
        // Every later request goes under the server URL plus "missing/"; the test expects the
        // submit to show the error toast and keep the form open.
        System.setProperty("api.base.url", server.url() + "missing/");
        ReportActivity report = open(AlertDialog.BUTTON_POSITIVE);
        report.findViewById(R.id.report_hazard).performClick();
        report.findViewById(R.id.submit).performClick();
        waitFor(() -> "Error sending report".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
    }

    /** Starts the form as Android would and answers its warning with the given button. */
    private static ReportActivity open(int answer) {
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        // Runs what the button click posted, so a finish triggered by the answer is already
        // visible to the caller.
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }
}
