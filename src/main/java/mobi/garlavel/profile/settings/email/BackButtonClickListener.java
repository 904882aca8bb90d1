/*
 * Forwards a click on the back button to the view holder's onBackClicked. Being debounced, clicks
 * arriving in quick succession reach it once.
 */
package mobi.garlavel.profile.settings.email;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding's click on the back button: the holder's onBackClicked.
 */
final class BackButtonClickListener extends DebouncingOnClickListener {

    private final EmailSettingsViewHolder target;

    BackButtonClickListener(EmailSettingsViewHolder_ViewBinding binding, EmailSettingsViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onBackClicked();
    }
}
