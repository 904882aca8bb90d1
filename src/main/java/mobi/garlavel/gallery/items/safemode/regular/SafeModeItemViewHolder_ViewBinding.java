/*
 * Binds the container of a SafeModeItemViewHolder and attaches a click listener to the turn-off
 * button. unbind drops the container field, removes that listener and forgets the button. It fails
 * if run twice.
 */
package mobi.garlavel.gallery.items.safemode.regular;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class SafeModeItemViewHolder_ViewBinding implements Unbinder {
    private SafeModeItemViewHolder holder;
    /**
     * Kept only so unbind can remove the click listener set below; the holder has no field for
     * this button.
     */
    private View view;

    public SafeModeItemViewHolder_ViewBinding(SafeModeItemViewHolder holder, View source) {
        this.holder = holder;
        holder.safeModeContainer = Utils.findRequiredViewAsType(source, R.id.safeModeContainer, "field 'safeModeContainer'", ViewGroup.class);
        // The message names the handler method and is used only if the button is missing.
        View turnOffButton = Utils.findRequiredView(source, R.id.turnOffSafeModeButton, "method 'onTurnOffButtonClick'");
        this.view = turnOffButton;
        turnOffButton.setOnClickListener(new TurnOffSafeModeClickListener(this, holder));
    }

    @Override
    public void unbind() {
        SafeModeItemViewHolder safeModeItemViewHolder = this.holder;
        if (safeModeItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            safeModeItemViewHolder.safeModeContainer = null;
            // Removing the listener means the button no longer calls the listener built in the
            // constructor.
            this.view.setOnClickListener(null);
            this.view = null;
        }
    }
}
