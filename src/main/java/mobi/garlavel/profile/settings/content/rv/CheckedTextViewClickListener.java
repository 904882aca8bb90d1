package mobi.garlavel.profile.settings.content.rv;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding's click on a row's checked text: the holder's onItemClicked.
 */
final class CheckedTextViewClickListener extends DebouncingOnClickListener {

    private final PreferenceItemViewHolder target;

    CheckedTextViewClickListener(PreferenceItemViewHolder_ViewBinding binding, PreferenceItemViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onItemClicked();
    }
}
