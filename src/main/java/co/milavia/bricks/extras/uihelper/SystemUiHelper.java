package co.milavia.bricks.extras.uihelper;

import android.app.Activity;
import android.view.View;

/**
 * Shows and hides the system bars of an activity for full-screen content: hiding applies the
 * given level's flags (immersive when 0), showing restores the flags the window had before.
 */
public class SystemUiHelper {

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    private Activity activity;
    private final int hideFlags;
    private final int initialFlags;

    public SystemUiHelper(Activity activity, int level, int flags) {
        this.activity = activity;
        this.hideFlags = (level == 0 ? IMMERSIVE_FLAGS : level) | flags;
        this.initialFlags = decorView() == null ? 0 : decorView().getSystemUiVisibility();
    }

    public void hide() {
        View decorView = decorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(hideFlags);
        }
    }

    public void show() {
        View decorView = decorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(initialFlags);
        }
    }

    public boolean isShowing() {
        View decorView = decorView();
        return decorView == null || (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }

    /** Forgets the activity; the helper does nothing afterwards. */
    public void destroy() {
        activity = null;
    }

    private View decorView() {
        return activity == null ? null : activity.getWindow().getDecorView();
    }
}
