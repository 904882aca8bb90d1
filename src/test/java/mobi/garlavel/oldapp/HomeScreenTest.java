package mobi.garlavel.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevia.asyncmvp.core.PreferencesManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import mobi.garlavel.DemotivatorActivity;
import mobi.garlavel.MainActivity;
import mobi.garlavel.R;
import mobi.garlavel.model.Const;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public final OldServerRule server = new OldServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    }

    private static String status(MainActivity activity, int id) {
        LinearLayout button = activity.findViewById(id);
        return ((TextView) button.getChildAt(1)).getText().toString();
    }

    @Test
    public void firstRunChoosesCountryThenShowsFeedsUpdatedFromServer() throws Exception {
        server.publish("cat", false);
        server.publish("dog", true);
        MainActivity activity = start().get();

        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        shadowOf(chooser).clickOnItem(0);

        PreferencesManager prefs = PreferencesManager.getInst();
        assertFalse(prefs.get(Const.PREF_IS_FIRST_RUN, true));
        assertEquals(app.getString(R.string.server_garlavel), prefs.get(Const.PREF_SERVER, null));
        OldServerRule.waitFor(() -> status(activity, R.id.collective_jokes_view).length() > 0);
        assertEquals("1 pictures", status(activity, R.id.collective_jokes_view));
        assertTrue(status(activity, R.id.new_jokes_view).startsWith(app.getString(R.string.update_today)));
        assertEquals(app.getString(R.string.web_site_garlavel_text),
                ((Button) activity.findViewById(R.id.web_site_view)).getText().toString());

        activity.findViewById(R.id.best_jokes_view).performClick();
        Intent feed = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemotivatorActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(11, feed.getIntExtra(Const.INTENT_EXTRA_DEMOTIVATOR_VIEW_TYPE, 0));
    }
}
