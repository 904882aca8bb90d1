package mobi.garlavel.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.extras.toolbar.ToolbarActions;

/**
 * A screen's own toolbar as its action bar (ToolbarUtils), its navigation going to the screen's
 * toolbar actions, and the toolbar's action view showing the action's text.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    public static void setupToolbar(Activity activity, ToolbarActions toolbarActions, Toolbar toolbar,
                                    TextView actionView, String actionText) {
        ToolbarUtils.setupToolbar((AppCompatActivity) activity, view -> toolbarActions.onNavigationClick(), toolbar);
        actionView.setText(actionText);
    }

    /**
     * The older sign-in screens' toolbar: the screen's own back for the navigation, the action
     * view's text.
     */
    public static void setupToolbar(Activity activity, Activity host, Toolbar toolbar,
                                    TextView actionView, String actionText) {
        toolbar.setVisibility(View.VISIBLE);
        ToolbarUtils.setupToolbar((AppCompatActivity) activity, view -> host.onBackPressed(), toolbar);
        actionView.setText(actionText);
    }

    /**
     * The older debug page's toolbar, set up from the page's context: its activity's back for the
     * navigation, the action view's text.
     */
    public static void setupToolbar(Context context, Fragment fragment, Toolbar toolbar,
                                    TextView actionView, String actionText) {
        setupToolbar((Activity) context, fragment.requireActivity(), toolbar, actionView, actionText);
    }
}
