package common.android.ui.extensions.view;

import android.view.View;

/** Shows or hides views. */
public final class ViewThemeUtils {

    private ViewThemeUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
