/*
 * Checks several small library rules: RxActivityResultManager holding results until they are
 * observed, IntentsMonitor's guarding and suspension of interception, PrefsEditor keeping values
 * put before init, BundleBuilder and safeGet, and BackPressFragmentDelegate's reports to a back
 * press screen's listener. IntentsMonitor is a shared instance, so its interceptor is removed in a
 * finally block.
 */
package mobi.garlavel.libs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import co.milavia.bricks.extras.os.IntentsMonitor;
import co.milavia.bricks.extras.prefs.PrefsEditor;
import co.milavia.bricks.rx.ActivityResult;
import co.milavia.bricks.rx.RxActivityResultManager;
import co.milavia.bricks.utils.bundle.BundleBuilder;
import co.milavia.bricks.utils.bundle.BundleUtilsKt;
import io.reactivex.observers.TestObserver;
import lib.common.fragment.BackPressFragment;
import lib.common.fragment.BackPressFragmentDelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BricksRulesTest {

    @Test
    public void activityResultsWaitForTheirObserver() {
        RxActivityResultManager manager = new RxActivityResultManager();
        Intent data = new Intent("picked");
        // The result arrives while the manager is paused and is held; resuming doesn't drop it.
        manager.onPause();
        manager.onActivityResult(7, Activity.RESULT_OK, data);
        manager.onResume();

        // Subscribing after the fact still gets the held result, once, as the same Intent object.
        TestObserver<ActivityResult> pending = manager.observe(7).test();
        TestObserver<ActivityResult> other = manager.observe(8).test();
        manager.onActivityResult(8, Activity.RESULT_CANCELED, null);

        assertEquals(1, pending.valueCount());
        ActivityResult.Data result = (ActivityResult.Data) pending.values().get(0);
        assertSame(data, result.getData());
        // Request 8 had nothing held when it was observed, so its observer first gets None and
        // then the cancelled result.
        assertEquals(2, other.valueCount());
        assertSame(ActivityResult.None.INSTANCE, other.values().get(0));
        // Observing OK results for request 8 afterwards gives nothing, neither the cancelled
        // result nor None.
        assertEquals(0, manager.observeOkResult(8).test().valueCount());
    }

    @Test
    public void intentsMonitorLetsGuardedIntentsAndAdsPass() {
        IntentsMonitor monitor = IntentsMonitor.getInstance();
        List<Intent> seen = new ArrayList<>();
        // List.add returns true, so this interceptor returns true for every intent and records
        // each one it is asked about.
        IntentsMonitor.IntentInterceptor blockAll = (intent, fromApplication) -> seen.add(intent);
        monitor.addInterceptor(blockAll);
        try {
            Intent store = new Intent(Intent.ACTION_VIEW);
            Intent own = new Intent(Intent.ACTION_VIEW);
            IntentsMonitor.guardIntent(own);

            assertTrue(monitor.isNeedIntercept(store, true));
            // A guarded intent skips interception, though it is otherwise the same as store.
            assertFalse(monitor.isNeedIntercept(own, true));
            IntentsMonitor.suspend();
            assertFalse(monitor.isNeedIntercept(store, true));
            IntentsMonitor.resume();
            // Two resumes after one suspend still leave interception on.
            IntentsMonitor.resume();
            assertTrue(monitor.isNeedIntercept(store, false));
            // Two of the four checks reached the interceptor.
            assertEquals(2, seen.size());
        } finally {
            monitor.removeInterceptor(blockAll);
        }
    }

    @Test
    public void prefsPutBeforeInitAreKeptAndWritten() {
        PrefsEditor prefs = new PrefsEditor(new Gson(), "bricks_test");
        // These puts happen before init and are held until init writes them to the file.
        prefs.putBoolean("shown", true);
        prefs.put("size", new int[]{3, 4});

        prefs.init(RuntimeEnvironment.getApplication()).blockingAwait();
        prefs.putStringImmediately("token", "abc");

        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("bricks_test", 0);
        assertTrue(file.getBoolean("shown", false));
        assertEquals("abc", file.getString("token", null));
        // Arrays go through Gson, so the int array comes back whole.
        assertEquals(4, prefs.get("size", int[].class)[1]);
        // A boolean stored under the key doesn't break a long read; the default comes back
        // instead.
        assertEquals(-1L, prefs.getLong("shown", -1L));
    }

    @Test
    public void bundleBuilderPicksThePutByType() {
        // set chooses the Bundle put by the value's type: here an int, a String and a String
        // array.
        Bundle bundle = new BundleBuilder().set("count", 2).set("name", "cat").set("tags", new String[]{"a"}).getBundle();

        assertEquals(2, bundle.getInt("count"));
        assertEquals("cat", bundle.getString("name"));
        assertEquals("a", bundle.getStringArray("tags")[0]);
        assertEquals("cat", BundleUtilsKt.safeGet(bundle, "name", () -> "none"));
        // A null bundle falls back to the supplied default instead of throwing.
        assertEquals("none", BundleUtilsKt.safeGet(null, "name", () -> "none"));
    }

    /** A screen with the usual back handling. */
    public static class BackScreen extends Fragment implements BackPressFragment {
        @Override
        public boolean isBackHandled() {
            return BackPressFragmentDelegate.isBackHandled(this);
        }

        @Override
        public void setStateListener(StateListener stateListener) {
            BackPressFragmentDelegate.setStateListener(this, stateListener);
        }
    }

    @Test
    public void aBackPressScreenTellsItsListenerWhenItsChildBackStackGrowsOrEmpties() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BackScreen screen = new BackScreen();
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        List<Boolean> heard = new ArrayList<>();
        screen.setStateListener((fragment, handled) -> heard.add(handled));

        screen.getChildFragmentManager().beginTransaction().add(new Fragment(), "child").addToBackStack(null).commit();
        screen.getChildFragmentManager().executePendingTransactions();
        // With one child on its back stack, the screen handles back.
        assertTrue(screen.isBackHandled());
        screen.getChildFragmentManager().executePendingTransactions();

        // True came when the child was added, and false only after isBackHandled and the following
        // executePendingTransactions.
        assertEquals(List.of(true, false), heard);
    }
}
