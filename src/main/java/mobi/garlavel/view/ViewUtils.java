package mobi.garlavel.view;

import androidx.annotation.Nullable;

import butterknife.Unbinder;

/** View helpers of the pages. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Clears a view binding, if there is one. */
    public static void unbind(@Nullable Unbinder unbinder) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
