package mobi.garlavel.view;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The plain behaviour of a CoordinatorLayout child: it is laid out by its own layout parameters,
 * depends on no sibling and reacts to no scroll (so a view set on it drops any behaviour it had).
 */
public class DefaultBehavior extends CoordinatorLayout.Behavior<View> {

    public DefaultBehavior() {
    }
}
