/*
 * Opens a chat message's options as a dialog fragment, passing it the screen position of the
 * tapped view.
 */
package app.core.popup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.MessageDialogFragment;

/** A tapped chat message's options (MessageDialogFragment), anchored at the message's row. */
public class MessageActionsHandler {

    /**
     * The tag the fragment manager keeps the dialog under.
     */
    private static final String TAG = "MessageActionsHandler";

    private final FragmentActivity activity;

    public MessageActionsHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public void showActions(View view, MessageModel message) {
        // getLocationOnScreen fills x then y of the view's top left corner in screen pixels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        MessageDialogFragment.newInstance(message, location[0], location[1])
                .show(activity.getSupportFragmentManager(), TAG);
    }
}
