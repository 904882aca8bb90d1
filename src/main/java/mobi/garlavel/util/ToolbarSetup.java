package mobi.garlavel.util;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * An older screen's toolbar as its action bar, with the back button (the screen's home item) and
 * its action view's text.
 */
public final class ToolbarSetup {

    private ToolbarSetup() {
    }

    public static void setup(AppCompatActivity activity, Context context, Toolbar toolbar, TextView actionView, String actionText) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        actionView.setText(actionText);
    }
}
