/*
 * Robolectric tests of the settings and traffic screens against the rule's server. Changing the
 * country in SettingsActivity moves the server preference to another address and removes the push
 * token registered on the old server. The push checkbox starts C2DM register and unregister
 * service intents. TrafficStatsActivity shows traffic counted through Traffic.addTraffic in MB,
 * and nothing is counted while there is no active network.
 */
package mobi.garlavel.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import com.zendevia.asyncmvp.core.PreferencesManager;
import com.zendevia.asyncmvp.core.Presenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.SettingsActivity;
import mobi.garlavel.TrafficStatsActivity;
import mobi.garlavel.model.Const;
import mobi.garlavel.model.Traffic;
import mobi.garlavel.presenter.Protocol;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndTrafficTest {

    @Rule
    public final OldServerRule server = new OldServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void countryChangeMovesToTheOtherServerAndClearsThePushTokenOnTheOldOne() throws Exception {
        OldServerRule.countryChosen();
        List<Integer> outbox = new ArrayList<>();
        // Only the what of each message is kept, which is enough to see which replies arrived.
        Handler.Callback view = msg -> outbox.add(msg.what);
        Presenter.getInst().subscribe(view);
        Presenter.getInst().sendInboxMessage(Protocol.V_SEND_C2DM_REGISTRATION_ID, "token-1");
        OldServerRule.waitFor(() -> outbox.contains(Protocol.P_SEND_C2DM_REGISTRATION_ID));
        // The token sent through the presenter is now among the rule server's device tokens for
        // SITE.
        assertTrue(server.server.deviceTokens(OldServerRule.SITE).containsValue("token-1"));

        PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        ((ListPreference) settings.findPreference(Const.PREF_COUNTRY)).setValue("4");
        // Runs the change handling posted to the main looper; the server preference has switched
        // by the next line, while the token removal on the old server finishes later and is waited
        // for.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.server_idaprikol), PreferencesManager.getInst().get(Const.PREF_SERVER, null));
        OldServerRule.waitFor(() -> outbox.contains(Protocol.P_SERVER_HAS_BEEN_CHANGED)
                && server.server.deviceTokens(OldServerRule.SITE).isEmpty());
        Presenter.getInst().unsubscribe(view);
    }

    @Test
    public void pushSwitchRegistersAndUnregistersWithC2dm() {
        OldServerRule.countryChosen();
        PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Push is on by default, so the first visit registers.
        Intent register = shadowOf(app).getNextStartedService();
        // With push on by default, building the screen starts a C2DM REGISTER service intent whose
        // sender extra is the support_email_garlavel string.
        assertEquals("com.google.android.c2dm.intent.REGISTER", register.getAction());
        assertEquals(app.getString(R.string.support_email_garlavel), register.getStringExtra("sender"));

        ((CheckBoxPreference) settings.findPreference(Const.PREF_PUSH_OVER_C2DM)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecking the box starts an UNREGISTER service intent.
        assertEquals("com.google.android.c2dm.intent.UNREGISTER", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void trafficScreenShowsSessionAndStoredTotals() {
        OldServerRule.countryChosen();
        PreferencesManager.getInst().put(Const.PREF_TRAFFIC_MOBILE, 2.25f);
        // 3 * 1024 * 1024 / 2 = 1572864 bytes, shown as 1.5 MB for the session; the stored 2.25 MB
        // plus these 1.5 MB gives the 3.75 MB total.
        Traffic.addTraffic(3 * 1024 * 1024 / 2);

        PreferenceActivity traffic = Robolectric.buildActivity(TrafficStatsActivity.class,
                new Intent(app, TrafficStatsActivity.class)).setup().get();
        assertEquals("0 / 1.5 MB", traffic.findPreference("current_traffic").getSummary().toString());
        assertEquals("0 / 3.75 MB", traffic.findPreference("total_traffic").getSummary().toString());
    }

    @Test
    public void trafficWhileOfflineIsNotCounted() {
        OldServerRule.countryChosen();
        // With no active network, the 1 MB added next is not counted, so the session figure stays
        // at 0 MB.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Traffic.addTraffic(1024 * 1024);

        PreferenceActivity traffic = Robolectric.buildActivity(TrafficStatsActivity.class,
                new Intent(app, TrafficStatsActivity.class)).setup().get();
        assertEquals("0 / 0 MB", traffic.findPreference("current_traffic").getSummary().toString());
    }
}
