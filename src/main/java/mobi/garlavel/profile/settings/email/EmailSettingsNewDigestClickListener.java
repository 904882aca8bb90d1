package mobi.garlavel.profile.settings.email;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding's click on the new digest row flips its switch: the holder's onEmailEnabledClicked.
 */
final class EmailSettingsNewDigestClickListener extends DebouncingOnClickListener {

    private final EmailSettingsViewHolder target;

    EmailSettingsNewDigestClickListener(EmailSettingsViewHolder_ViewBinding binding, EmailSettingsViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onEmailEnabledClicked();
    }
}
