/*
 * Hosts the SMS settings screen. It inflates the screen's layout, hands that view to an injected
 * presenter when created, detaches the presenter when destroyed, and treats the toolbar home
 * button as a back press.
 */
package mobi.garlavel.profile.settings.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

public final class SmsSettingsActivity extends BaseActivity {

    @Inject
    public SmsSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null root with attachToRoot false returns the inflated view unparented, so
        // setContentView can attach it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_sms_settings, null, false);
        setContentView(contentView);
        presenter.attach(contentView, Bundle.EMPTY);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // android.R.id.home is the toolbar Up button; returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
