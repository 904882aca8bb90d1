package mobi.garlavel.gallery.items.safemode.regular;

import android.view.View;
import android.view.ViewGroup;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

/**
 * The safe-mode page of an item: its container, and the button that turns safe mode off (the tap
 * goes to the listener the page sets).
 */
public final class SafeModeItemViewHolder extends BaseViewHolder {
    public ViewGroup safeModeContainer;
    private Runnable onTurnOffListener;

    public SafeModeItemViewHolder(View view) {
        super(view);
    }

    public void setOnTurnOffListener(Runnable listener) {
        this.onTurnOffListener = listener;
    }

    public void onTurnOffButtonClick() {
        if (onTurnOffListener != null) {
            onTurnOffListener.run();
        }
    }
}
