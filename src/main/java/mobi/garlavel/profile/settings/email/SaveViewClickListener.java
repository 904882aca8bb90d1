/*
 * Forwards a click on the save button to the view holder's onSaveClicked. The debounce lets only
 * the first of rapid repeat clicks through.
 */
package mobi.garlavel.profile.settings.email;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding's click on the save button: the holder's onSaveClicked.
 */
final class SaveViewClickListener extends DebouncingOnClickListener {

    private final EmailSettingsViewHolder target;

    SaveViewClickListener(EmailSettingsViewHolder_ViewBinding binding, EmailSettingsViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSaveClicked();
    }
}
