package mobi.garlavel.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener that UserClassifierActivity_ViewBinding sets on the classifier's buttonIHadAppBefore.
 */
final class IHadAppBeforeClickListener extends DebouncingOnClickListener {
    private final UserClassifierActivity activity;

    IHadAppBeforeClickListener(UserClassifierActivity_ViewBinding binding, UserClassifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onButtonClick$garlavel_ifnSigned(v);
    }
}
