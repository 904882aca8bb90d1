package mobi.garlavel.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** A screen's own toolbar as its action bar, with a back button that goes to the listener. */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    public static void setupToolbar(AppCompatActivity activity, View.OnClickListener listener, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(listener);
    }
}
