/*
 * Passes a click on the turn-off button to SafeModeItemViewHolder.onTurnOffButtonClick, which runs
 * the holder's listener if one is set. ButterKnife's DebouncingOnClickListener drops a click that
 * arrives before a previous one has been handled.
 */
package mobi.garlavel.gallery.items.safemode.regular;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The turn-off button's click of SafeModeItemViewHolder_ViewBinding. */
final class TurnOffSafeModeClickListener extends DebouncingOnClickListener {
    private final SafeModeItemViewHolder holder;

    TurnOffSafeModeClickListener(SafeModeItemViewHolder_ViewBinding binding, SafeModeItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onTurnOffButtonClick();
    }
}
