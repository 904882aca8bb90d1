/*
 * Shows the email settings screen: it inflates the layout, hands the root view to the injected
 * presenter, and detaches the presenter when the activity is destroyed.
 */
package mobi.garlavel.profile.settings.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

public final class EmailSettingsActivity extends BaseActivity {
    @Inject
    public EmailSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No parent is given, so the inflated root is not attached here; setContentView attaches
        // it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_email_settings, null, false);
        setContentView(view);
        // presenter must already be injected at this point, since attach is called on it without a
        // null check.
        EmailSettingsPresenter presenter = this.presenter;
        // Attaches the view, leaving the second argument at its default
        presenter.attach(view, Bundle.EMPTY);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The toolbar home button acts like the back key, and the event is reported as handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        EmailSettingsPresenter presenter = this.presenter;
        // The presenter is detached before the superclass teardown runs.
        presenter.detach();
        super.onDestroy();
    }
}
