package mobi.garlavel.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener UserClassifierActivity_ViewBinding sets on the "first time in app" button: it hands the
 * click to the screen's onButtonClick.
 */
final class FirstTimeInAppClickListener extends DebouncingOnClickListener {

    private final UserClassifierActivity activity;

    FirstTimeInAppClickListener(UserClassifierActivity_ViewBinding binding, UserClassifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onButtonClick$garlavel_ifnSigned(view);
    }
}
