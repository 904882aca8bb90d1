/*
 * Robolectric tests that run DemotivatorActivity against the local server that OldServerRule
 * starts for each test. Each test publishes pictures through the rule and opens a feed with open,
 * which builds the activity from an intent naming the feed type. It then acts on the views and
 * calls OldServerRule.waitFor wherever a result comes back from the server on another thread.
 * setUp puts the preferences into the state left after a country is picked and clears the gallery
 * cache, so each test starts with a fresh load.
 */
package mobi.garlavel.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.adwhirl.AdWhirlLayout;
import com.zendevia.asyncmvp.core.PreferencesManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import mobi.garlavel.DemotivatorActivity;
import mobi.garlavel.R;
import mobi.garlavel.model.Const;
import mobi.garlavel.model.GalleryAdapter;
import mobi.garlavel.view.PinchImageView;

@RunWith(RobolectricTestRunner.class)
public class PicturePagerTest {

    /**
     * Starts the server before each test at the address in R.string.server_garlavel, the same
     * string countryChosen writes as the server preference, and stops it after the test.
     */
    @Rule
    public final OldServerRule server = new OldServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each call to open, so a test that opens a second activity tears the first one down
     * through this field beforehand.
     */
    private ActivityController<DemotivatorActivity> controller;

    @Before
    public void setUp() {
        // Must run before any activity is built, so the app reads country 0 and the rule's server
        // from its first start.
        OldServerRule.countryChosen();
        DemotivatorActivity.clearGalleriesCache();
    }

    /** Opens a feed as the home screen does, and waits for its first picture to show. */
    private DemotivatorActivity open(int type) throws Exception {
        Intent intent = new Intent(app, DemotivatorActivity.class).putExtra(Const.INTENT_EXTRA_DEMOTIVATOR_VIEW_TYPE, type);
        controller = Robolectric.buildActivity(DemotivatorActivity.class, intent).setup();
        DemotivatorActivity activity = controller.get();
        // setup() alone is not enough, because pictures arrive from HTTP threads; this polls until
        // the pager has built an image view and made it visible, and fails after ten seconds.
        OldServerRule.waitFor(() -> {
            View image = activity.findViewById(R.id.image);
            return image != null && image.getVisibility() == View.VISIBLE;
        });
        return activity;
    }

    private static String votes(DemotivatorActivity activity) {
        return ((TextView) activity.findViewById(R.id.vote_num)).getText().toString();
    }

    @Test
    public void newFeedShowsPicturesAndVotesLike() throws Exception {
        // Two pictures are published; the like below lands on the newest id, so the new feed shows
        // the later one first.
        server.publish("first", false);
        long newest = server.publish("second", false);
        DemotivatorActivity activity = open(Const.DEMOTIVATOR_VIEW_TYPE_NEW);

        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(activity.findViewById(R.id.next).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.vote_dislike).getVisibility());
        assertEquals("0", votes(activity));

        // The button's selection and the top share panel change at once on the click, while the
        // count comes from the server's answer and must be waited for.
        activity.findViewById(R.id.vote_like).performClick();
        assertTrue(activity.findViewById(R.id.vote_like).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_top_background).getVisibility());
        OldServerRule.waitFor(() -> "1".equals(votes(activity)));
        assertTrue(Const.LIKE_IDS.contains(newest));

        // Taking the like back: the server counts it off and the top panel closes.
        activity.findViewById(R.id.vote_like).performClick();
        OldServerRule.waitFor(() -> "0".equals(votes(activity)));
        assertFalse(Const.LIKE_IDS.contains(newest));
        assertEquals(View.GONE, activity.findViewById(R.id.share_top_background).getVisibility());

        // The banner: both custom events get no fill, so the AdWhirl layout stays empty.
        ViewGroup banner = ((ViewGroup) activity.findViewById(R.id.banner_panel));
        assertTrue(banner.getChildAt(0) instanceof AdWhirlLayout);
        assertEquals(0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
    }

    @Test
    public void feedAsksForMorePicturesNearItsEndWithoutRepeats() throws Exception {
        // With N = Const.GARLAVEL_GET_SIZE, this publishes N + 2 ordinary and N + 2 collective
        // pictures, more than one request of either feed brings.
        for (int i = 0; i < Const.GARLAVEL_GET_SIZE + 2; i++) {
            server.publish("p" + i, false);
            server.publish("c" + i, true);
        }
        for (int type : new int[]{Const.DEMOTIVATOR_VIEW_TYPE_NEW, Const.DEMOTIVATOR_VIEW_TYPE_COLLECTIVE}) {
            DemotivatorActivity activity = open(type);
            GalleryAdapter adapter = (GalleryAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
            assertEquals(Const.GARLAVEL_GET_SIZE, adapter.getCount());

            activity.findViewById(R.id.next).performClick();
            // One tap on next is enough for the feed to ask for more, and a count of N + 2 shows
            // the second request brought just the two left over.
            OldServerRule.waitFor(() -> adapter.getCount() == Const.GARLAVEL_GET_SIZE + 2);
            Set<String> ids = new HashSet<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                ids.add(adapter.getGarlaVel(i).getImg_id());
            }
            // N + 2 distinct ids over N + 2 items means no picture of the first batch came back in
            // the second.
            assertEquals(Const.GARLAVEL_GET_SIZE + 2, ids.size());
            // Torn down here because the loop's next open replaces controller.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void collectiveDislikeMovesToTheNextPicture() throws Exception {
        server.publish("one", true);
        server.publish("two", true);
        server.publish("not collective", false);
        DemotivatorActivity activity = open(Const.DEMOTIVATOR_VIEW_TYPE_COLLECTIVE);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Before any vote, the count shows the vote_num_default string rather than a number.
        assertEquals(app.getString(R.string.vote_num_default), votes(activity));

        // A tap on the picture hides the control panel, and the collective feed remembers it.
        View image = activity.findViewById(R.id.image);
        // A down and an up 50 ms apart at (10, 10) make a tap; advancing the main looper by 400 ms
        // lets any callbacks the tap posted with a delay run before the panel is checked.
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_panel).getVisibility());
        // The hidden state is stored under the key that prefBottomPanelMap gives for the
        // collective type; true is read back when nothing is stored.
        assertFalse(PreferencesManager.getInst().get(Const.prefBottomPanelMap.get(Const.DEMOTIVATOR_VIEW_TYPE_COLLECTIVE), true));

        activity.findViewById(R.id.vote_dislike).performClick();
        OldServerRule.waitFor(() -> "-1".equals(votes(activity)));
        // After the server's -1, another 500 ms of looper time lets the pager reach item 1, whose
        // dislike button starts out unselected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, pager.getCurrentItem());
        assertFalse(activity.findViewById(R.id.vote_dislike).isSelected());
    }

    @Test
    public void abuseIsSentOnceAndPictureSavedAndShared() throws Exception {
        // The returned id later names the saved file and ends the shared link.
        long id = server.publish("funny", false);
        DemotivatorActivity activity = open(Const.DEMOTIVATOR_VIEW_TYPE_NEW);

        activity.findViewById(R.id.abuse).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OldServerRule.waitFor(() -> app.getString(R.string.abuse_notification).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Const.ABUSE_IDS.contains(id));
        // A second report of the same picture is refused at once: the repeat toast is checked with
        // no dialog and no wait.
        activity.findViewById(R.id.abuse).performClick();
        assertEquals(app.getString(R.string.abuse_notification_repeat), ShadowToast.getTextOfLatestToast());

        PinchImageView image = activity.findViewById(R.id.image);
        float[] before = new float[9];
        float[] after = new float[9];
        image.getImageMatrix().getValues(before);
        activity.findViewById(R.id.zoom_in).performClick();
        image.getImageMatrix().getValues(after);
        // zoom_in multiplies the horizontal scale by 1.5, so a scale of 2.0 becomes 3.0, within a
        // tolerance of 0.001.
        assertEquals(before[Matrix.MSCALE_X] * 1.5f, after[Matrix.MSCALE_X], 0.001f);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.save).performClick();
        assertEquals(app.getString(R.string.picture_save), ShadowToast.getTextOfLatestToast());
        // The saved picture is expected under the external storage directory at
        // Pictures/garlaVel/<id>.png.
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/garlaVel/" + id + ".png");
        assertTrue(saved.length() > 0);

        activity.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the real share intent is its EXTRA_INTENT, which carries the
        // teaser as its subject and text ending in /img/<id>.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("funny", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/img/" + id));
    }

    @Test
    public void reopenedFeedComesBackFromTheCacheAtItsPosition() throws Exception {
        for (int i = 0; i < 3; i++) {
            server.publish("p" + i, false);
        }
        // setUp runs once per test, so this second open of the best feed, after moving to item 1
        // and liking it, follows no cache clear.
        DemotivatorActivity first = open(Const.DEMOTIVATOR_VIEW_TYPE_BEST);
        first.findViewById(R.id.next).performClick();
        first.findViewById(R.id.vote_like).performClick();
        OldServerRule.waitFor(() -> "1".equals(votes(first)));
        controller.pause().stop().destroy();

        DemotivatorActivity again = open(Const.DEMOTIVATOR_VIEW_TYPE_BEST);
        ViewPager pager = again.findViewById(R.id.view_pager);
        // The reopened feed is back at item 1 with the like still selected.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(again.findViewById(R.id.vote_like).isSelected());
    }
}
