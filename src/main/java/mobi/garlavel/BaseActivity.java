package mobi.garlavel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import mobi.garlavel.host.ToolbarAdsHost;

/**
 * The activity that hosts the pages: a page sets its own toolbar as the support action bar, and
 * the bar is shown while the page's toolbar is expanded and hidden while it is collapsed.
 */
public class BaseActivity extends AppCompatActivity implements ToolbarAdsHost {

    @Override
    public void setToolbarExpanded(final boolean expanded) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (expanded) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }
}
