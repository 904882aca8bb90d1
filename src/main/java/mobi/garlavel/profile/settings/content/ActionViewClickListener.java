/*
 * Forwards a click on the action view to the view holder's onActionClicked. As a
 * DebouncingOnClickListener it passes on only the first of clicks arriving in quick succession, so
 * a double tap acts once.
 */
package mobi.garlavel.profile.settings.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding's click on the action view: the holder's onActionClicked.
 */
final class ActionViewClickListener extends DebouncingOnClickListener {

    private final ContentPreferenceViewController.ViewHolder target;

    ActionViewClickListener(ContentPreferenceViewController$ViewHolder_ViewBinding binding,
                            ContentPreferenceViewController.ViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onActionClicked();
    }
}
