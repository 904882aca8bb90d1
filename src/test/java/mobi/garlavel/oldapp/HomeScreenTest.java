/*
 * Drives the old main screen, MainActivity, under Robolectric against the fake server that
 * OldServerRule runs for each test. Each test first gives the server pictures or alerts, or marks
 * the country as chosen, then builds the activity with start(), which creates, starts and resumes
 * it. Results are read from the views, from the started intents the shadow activity recorded and
 * from the latest dialog or popup; OldServerRule.waitFor polls for what arrives asynchronously.
 * status reads a home button's status text and views flattens a view tree for searching.
 */
package mobi.garlavel.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevia.asyncmvp.core.PreferencesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import mobi.garlavel.AboutActivity;
import mobi.garlavel.BuildConfig;
import mobi.garlavel.DemotivatorActivity;
import mobi.garlavel.MainActivity;
import mobi.garlavel.R;
import mobi.garlavel.menu.MainScreenStartKt;
import mobi.garlavel.model.Const;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public final OldServerRule server = new OldServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so whatever the activity does on becoming active has
     * already begun when start returns.
     */
    private ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    }

    /**
     * Each home button is a LinearLayout whose second child is its status TextView; a different
     * layout makes the cast fail.
     */
    private static String status(MainActivity activity, int id) {
        LinearLayout button = activity.findViewById(id);
        return ((TextView) button.getChildAt(1)).getText().toString();
    }

    @Test
    public void firstRunChoosesCountryThenShowsFeedsUpdatedFromServer() throws Exception {
        server.publish("cat", false);
        // With these two pictures published, the collective feed's status reads 1 pictures, so
        // only one of them counts there.
        server.publish("dog", true);
        MainActivity activity = start().get();

        // On first run a country chooser is showing; picking item 0 selects the server_garlavel
        // server.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        shadowOf(chooser).clickOnItem(0);

        PreferencesManager prefs = PreferencesManager.getInst();
        // The default of true means the check passes only if the pick stored false.
        assertFalse(prefs.get(Const.PREF_IS_FIRST_RUN, true));
        assertEquals(app.getString(R.string.server_garlavel), prefs.get(Const.PREF_SERVER, null));
        // The statuses are filled once the server answers, so the test waits until the collective
        // status is no longer empty.
        OldServerRule.waitFor(() -> status(activity, R.id.collective_jokes_view).length() > 0);
        assertEquals("1 pictures", status(activity, R.id.collective_jokes_view));
        assertTrue(status(activity, R.id.new_jokes_view).startsWith(app.getString(R.string.update_today)));
        assertEquals(app.getString(R.string.web_site_garlavel_text),
                ((Button) activity.findViewById(R.id.web_site_view)).getText().toString());

        activity.findViewById(R.id.best_jokes_view).performClick();
        // getNextStartedActivity takes the oldest recorded start, here the one made by the best
        // jokes button.
        Intent feed = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemotivatorActivity.class.getName(), feed.getComponent().getClassName());
        // The view type extra must be 11; the default of 0 shows up when the extra is missing.
        assertEquals(11, feed.getIntExtra(Const.INTENT_EXTRA_DEMOTIVATOR_VIEW_TYPE, 0));
    }

    @Test
    public void optionsMenuOpensSettingsAboutAndTraffic() {
        OldServerRule.countryChosen();
        MainActivity activity = start().get();
        String[] screens = {"mobi.garlavel.SettingsActivity", "mobi.garlavel.AboutActivity",
                "mobi.garlavel.TrafficStatsActivity"};
        int[] items = {R.id.settings, R.id.about, R.id.traffic};
        Intent about = null;
        // Each menu item is clicked in turn and must start the screen at the same index of
        // screens; about keeps the intent from the About item.
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i], opened.getComponent().getClassName());
            about = items[i] == R.id.about ? opened : about;
        }
        // the About screen tells the installed version
        ViewGroup aboutContent = Robolectric.buildActivity(AboutActivity.class, about).setup().get().findViewById(android.R.id.content);
        String aboutText = ((TextView) aboutContent.getChildAt(0)).getText().toString();
        // The first line of its text, up to the first newline, must be Version plus the build's
        // version name; without a newline indexOf gives -1 and substring throws.
        assertEquals("Version " + BuildConfig.VERSION_NAME, aboutText.substring(0, aboutText.indexOf('\n')));
        activity.findViewById(R.id.web_site_view).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // The website button opens its string URL through an ACTION_VIEW intent.
        assertEquals(app.getString(R.string.web_site_garlavel_url), site.getDataString());
    }

    /** Without a menu key: the screen's bar shows the options menu's button, and its menu opens About. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBarShowsTheOptionsMenu() {
        OldServerRule.countryChosen();
        MainActivity activity = start().get();
        // Searches every view under the decor view for a shown one whose class simple name is
        // OverflowMenuButton, matching the name only.
        View more = views(activity.getWindow().getDecorView()).stream()
                .filter(it -> it.getClass().getSimpleName().equals("OverflowMenuButton") && it.isShown()).findFirst().orElse(null);
        assertNotNull("no options menu button", more);
        // NATIVE graphics mode draws real pixels, so drawnContrast can measure them: at least 3
        // for the button and 4.5 for the menu text.
        assertTrue(MainScreenStartKt.drawnContrast(more) >= 3);
        MainScreenStartKt.tap(more);

        // The options menu opens as a popup window, whose content view holds the item texts.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        TextView about = (TextView) views(menu).stream()
                .filter(it -> it instanceof TextView && ((TextView) it).getText().toString().equals(app.getString(R.string.menu_about))).findFirst().get();
        assertTrue(views(menu).stream().anyMatch(it -> it instanceof TextView && ((TextView) it).getText().toString().equals(app.getString(R.string.menu_settings))));
        assertTrue(MainScreenStartKt.drawnContrast(about) >= 4.5);
        MainScreenStartKt.tap(about);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first, each parent before its children; a plain View gives a list of itself alone, and
     * a null view makes List.of throw.
     */
    private static List<View> views(View view) {
        List<View> all = new ArrayList<>(List.of(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    @Test
    public void serverAlertAtActivationOpensItsButtonUrl() throws Exception {
        Map<String, Object> alert = new HashMap<>();
        alert.put("title", "New version");
        alert.put("text", "Update now?");
        alert.put("btn_1_text", "Open");
        // The btn_1 fields fill the positive button; with no second button given, the negative
        // button is GONE.
        alert.put("btn_1_action", 1);
        alert.put("btn_1_url", "https://garlavel.example/update");
        // The alert is posted before the activity starts, so the server already holds it when the
        // screen becomes active.
        server.server.postAlert(OldServerRule.SITE, alert);
        OldServerRule.countryChosen();
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();

        // The alert is fetched after the activity becomes active, so the dialog is awaited.
        OldServerRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update now?", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The positive button opens btn_1_url as a VIEW intent and closes the dialog; idling the
        // looper lets the click's posted steps run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://garlavel.example/update", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLaterAlertShowsItsOwnTitleAndText() throws Exception {
        for (String text : new String[] {"First news", "Second news"}) {
            Map<String, Object> alert = new HashMap<>();
            alert.put("title", text + " title");
            alert.put("text", text);
            alert.put("btn_1_text", "OK");
            alert.put("btn_1_action", 0);
            // Both alerts are posted before start, and the screen shows only the first at its
            // first activation.
            server.server.postAlert(OldServerRule.SITE, alert);
        }
        OldServerRule.countryChosen();
        ActivityController<MainActivity> controller = start();

        OldServerRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("First news", shadowOf(first).getMessage().toString());
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());

        // back in front, the app activates again and gets the second alert
        controller.pause().stop().restart().start().resume();
        // The first dialog is no longer showing, so this waits until the second alert's dialog is
        // up.
        OldServerRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Second news", shadowOf(second).getMessage().toString());
        // Both title and message must come from the second alert, not from what the first dialog
        // showed.
        assertEquals("Second news title", shadowOf(second).getTitle().toString());
    }
}
