/*
 * Shows a list dialog with a single item; picking it calls the listener's onPickNewAvatar. The
 * dialog is returned already shown, so the caller can dismiss it.
 */
package mobi.garlavel.messenger.ui.avatar.picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import mobi.garlavel.R;

/** The choice offered for an avatar that is set: pick another picture. */
public final class AvatarPicker {

    public interface AvatarPickerListener {

        void onPickNewAvatar();
    }

    private AvatarPicker() {
    }

    public static AlertDialog show(Context context, AvatarPickerListener listener) {
        String[] items = {context.getString(R.string.messenger_avatar_pick_new)};
        // A list dialog closes by itself when an item is clicked.
        return new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> listener.onPickNewAvatar())
                .show();
    }
}
