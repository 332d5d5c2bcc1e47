/*
 * Drives TransitActivity and EndActivity against a SalesServer seeded before every test. Each test
 * starts a server on a free port and points ServerTask.server at it, so every task the activities
 * run reaches that server. It also stores the user's phone and otp in SALESNINJA preferences and
 * grants fine location. Tests then click views, run the main looper and check both the screen text
 * and the server's maps.
 */
package com.garnovo.salesninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import salesserver.SalesServer;

/** Launches TransitActivity against a seeded server stand-in and works it as a user does. */
@RunWith(RobolectricTestRunner.class)
public class TransitActivityTest {

    /**
     * ME is the signed-in user and owns every seeded campaign. OTHER is the other party, passed as
     * the intent's mobile extra, and owns no campaign.
     */
    private static final String ME = "5550001111", OTHER = "5550002222";
    private final Application app = RuntimeEnvironment.getApplication();
    private SalesServer server;

    @Before
    public void startServer() throws Exception {
        // Seeded state: ME has 150 and OTHER has 20. ME owns campaigns 1 and 2. Campaign 1 has two
        // leads and campaign 2 has none. Job 4711 belongs to ME and is open.
        server = new SalesServer(List.of("wallet," + ME + ",150", "wallet," + OTHER + ",20",
                "campaign,1," + ME + ",Solar Lamps,lamp.png", "campaign,2," + ME + ",Water Filters,filter.png",
                "lead,1,Asha Rao,5550003333", "lead,1,Ben Okafor,5550004444", "job,4711," + ME + ",open"));
        // Port 0 lets the server pick any free port. Setting the static field before launch means
        // each later call() builds its URL from this server.
        ServerTask.server = "http://127.0.0.1:" + server.start(0) + "/";
        // Savedotp 4711 matches the seeded job, so a cancel finds it. commit() writes the values
        // synchronously before launch.
        prefs("SALESNINJA").edit().putString("Savedphone", ME).putString("Savedotp", "4711").commit();
        // Fine location is granted here, so the activity requests GPS updates. The last test
        // revokes it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        // Each test gets a fresh server, so one test's payments or deletions never carry into
        // another.
        server.stop();
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start and resume, so onCreate's server calls have finished before this
     * returns.
     */
    private TransitActivity launch() {
        return Robolectric.buildActivity(TransitActivity.class, new Intent(app, TransitActivity.class).putExtra("mobile", OTHER)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the row straight from the adapter with no recycled view, so rows can be read without
     * laying out the list.
     */
    private static View row(Activity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        return list.getAdapter().getView(position, null, list);
    }

    private static void select(Activity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        // Fires the list's item-click listener with both position and id equal to the row index.
        list.performItemClick(row(activity, position), position, position);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper, such as dialogs and toasts, before
        // the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensWithWalletBalanceAndCampaigns() {
        TransitActivity activity = launch();
        // The activity reads the balance by adding 0, so the server answers 150 unchanged. The
        // trailing space is part of the shown text.
        assertEquals("150 ZUX ", text(activity, R.id.txt1));
        assertEquals("Solar Lamps", ((TextView) row(activity, 0).findViewById(R.id.txt)).getText());
        // cnt is campaign 1's lead count, 2.
        assertEquals("2", ((TextView) row(activity, 0).findViewById(R.id.txtsub)).getText());
        assertEquals("Water Filters", ((TextView) row(activity, 1).findViewById(R.id.txt)).getText());
        assertNotNull(((ImageView) row(activity, 1).findViewById(R.id.img)).getDrawable());
        // A row past the two campaigns still exists and shows a single space, so the adapter's
        // arrays are longer than the campaign list.
        assertEquals(" ", ((TextView) row(activity, 2).findViewById(R.id.txt)).getText());
    }

    @Test
    public void withNoCampaignsTheListIsHidden() {
        // OTHER owns no campaign, so posts answers an empty riders array.
        prefs("SALESNINJA").edit().putString("Savedphone", OTHER).commit();
        TransitActivity activity = launch();
        assertEquals("No New Campaigns. Create New Ones ", text(activity, R.id.txt2));
        assertEquals(View.GONE, activity.findViewById(android.R.id.list).getVisibility());
    }

    @Test
    public void selectingACampaignShowsItsLeadCount() {
        TransitActivity activity = launch();
        select(activity, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.manage).getVisibility());
        assertEquals("Solar Lamps", text(activity, R.id.txtclose));
        // Campaign 1 has 2 leads, so the button is enabled. Campaign 2 has 0 leads, so it is
        // disabled.
        assertEquals("2 Leads ", text(activity, R.id.leads));
        assertTrue(activity.findViewById(R.id.leads).isEnabled());
        select(activity, 1);
        assertEquals("0 Leads ", text(activity, R.id.leads));
        assertFalse(activity.findViewById(R.id.leads).isEnabled());
    }

    @Test
    public void aBlankRowSelectsNoCampaign() {
        TransitActivity activity = launch();
        // Row 5 holds no campaign.
        select(activity, 5);
        assertEquals("No Campaign Selected", text(activity, R.id.txt2));
        ((TextView) activity.findViewById(R.id.txt2)).setText("");
        // txt2 was cleared first, so seeing the message again shows that deleteb wrote it and not
        // the earlier selection.
        click(activity, R.id.deleteb);
        assertEquals("No Campaign Selected", text(activity, R.id.txt2));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(activity, R.id.leads);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Neither click reached the server, so both campaigns remain.
        assertEquals(2, server.campaigns.size());
    }

    @Test
    public void cancelsTheJobOnlyWithARating() {
        TransitActivity activity = launch();
        click(activity, R.id.button);
        // With no rating, no cancel call is sent and the job stays open.
        assertEquals("Please Provide A Rating", ShadowToast.getTextOfLatestToast());
        assertEquals("open", server.jobs.get("4711")[1]);
        click(activity, R.id.button3);
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4);
        click(activity, R.id.button);
        assertEquals("THIS JOB HAS BEEN CANCELLED. CREATE A NEW JOB", text(activity, R.id.txt3));
        // The job record is {phone, status, rating}. The rating reaches the server as 4.0, the
        // string form of the float.
        assertEquals(Arrays.asList(ME, "cancelled", "4.0"), Arrays.asList(server.jobs.get("4711")));
        assertFalse(prefs("SALESNINJA").contains("Savedotp"));
    }

    @Test
    public void callsTheOtherPartyOnlyWithPermission() {
        TransitActivity activity = launch();
        click(activity, R.id.button2);
        // Without CALL_PHONE, the click requests that permission and places no call.
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(activity, R.id.button2);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is the intent's mobile extra.
        assertEquals(Uri.parse("tel:" + OTHER), call.getData());
    }

    @Test
    public void paysFromTheWallet() {
        // ZUXTRAGODRIVER's Savedphone is the payer sent as from.
        prefs("ZUXTRAGODRIVER").edit().putString("Savedphone", ME).commit();
        TransitActivity activity = launch();
        ((TextView) activity.findViewById(R.id.txt4)).setText("30");
        ((TextView) activity.findViewById(R.id.txt5)).setText("300");
        click(activity, R.id.button3);
        assertEquals(" WALLET BALANCE 20 ZUX", text(activity, R.id.txt2));
        // 30 points move: ME goes 150 - 30 = 120 and OTHER goes 20 + 30 = 50. The server ignores
        // otp and cost, so txt5's 300 changes nothing.
        assertEquals("PAYMENT DONE !! WALLET BALANCE120", text(activity, R.id.txt3));
        assertEquals(120, (int) server.wallets.get(ME));
        assertEquals(50, (int) server.wallets.get(OTHER));
    }

    @Test
    public void aRefusedPaymentMovesNothing() {
        prefs("ZUXTRAGODRIVER").edit().putString("Savedphone", ME).commit();
        TransitActivity activity = launch();
        ((TextView) activity.findViewById(R.id.txt4)).setText("500");
        click(activity, R.id.button3);
        // 500 is more than ME's 150, so the server answers REFUSED and neither wallet changes.
        assertEquals("PAYMENT FAILED", text(activity, R.id.txt3));
        assertEquals(150, (int) server.wallets.get(ME));
        assertEquals(20, (int) server.wallets.get(OTHER));
    }

    @Test
    public void deletesACampaignOnlyOnYes() {
        TransitActivity activity = launch();
        // Row 1 is campaign 2, Water Filters, which has no leads.
        select(activity, 1);
        click(activity, R.id.deleteb);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete The Campaign ?", shadowOf(dialog).getTitle());
        // The negative button only closes the dialog: the activity keeps running and the server
        // still holds both campaigns.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());
        assertEquals(2, server.campaigns.size());
        click(activity, R.id.deleteb);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // After Yes, the server deletes campaign 2 and the activity finishes and starts itself
        // again. The restarted list then shows only Solar Lamps followed by blank rows.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        TransitActivity restarted = Robolectric.buildActivity(TransitActivity.class, restart).setup().get();
        assertEquals("Solar Lamps", ((TextView) row(restarted, 0).findViewById(R.id.txt)).getText());
        assertEquals(" ", ((TextView) row(restarted, 1).findViewById(R.id.txt)).getText());
    }

    @Test
    public void showsACampaignsLeads() {
        TransitActivity activity = launch();
        select(activity, 0);
        click(activity, R.id.leads);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EndActivity.class.getName(), intent.getComponent().getClassName());
        // The mobile extra is passed on to EndActivity. EndActivity looks up the campaign by the
        // intent's campid.
        assertEquals(OTHER, intent.getStringExtra("mobile"));
        EndActivity end = Robolectric.buildActivity(EndActivity.class, intent).setup().get();
        ListView leads = end.findViewById(android.R.id.list);
        assertEquals(2, leads.getAdapter().getCount());
        assertEquals("Asha Rao  5550003333", leads.getAdapter().getItem(0));
        assertEquals("Ben Okafor  5550004444", leads.getAdapter().getItem(1));
    }

    @Test
    public void requestsLocationUpdatesOnlyWithALocationPermission() {
        // Robolectric's shadow keeps every location request made during this test, so get(0) reads
        // the first request for each provider.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        TransitActivity activity = launch();
        // With fine location granted, GPS updates are requested every 60000 ms.
        assertEquals(60000, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = launch();
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, first.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // With fine location denied, the activity asks for fine location first and coarse location
        // last.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        launch();
        // With only coarse location granted, updates come from the network provider, again every
        // 60000 ms.
        assertEquals(60000, shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).get(0).getIntervalMillis());
    }
}
