/*
 * Hosts the scheduling settings screen in a single fragment container: onCreate sets the container
 * layout and, only on a first launch, adds PublishScheduleSettingsFragment under a fixed tag. The
 * toolbar's home item is routed to the back action, so it closes the screen the same way the
 * system back key does.
 */
package mobi.garlavel.studio.publish.schedule;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsPresenter;

public final class PublishScheduleSettingsActivity extends BaseActivity {
    public PublishScheduleSettingsPresenter settingsPresenter;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.single_fragment_activity);
        // After recreation the fragment manager restores the fragment itself
        if (bundle != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag is the fragment's class name, so the restored instance can be found again with
        // findFragmentByTag.
        transaction.add(R.id.fragment, new PublishScheduleSettingsFragment(), "PublishScheduleSettingsFragment");
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the home item is consumed here, and returning true stops further handling of it;
        // every other item falls through to the base activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
