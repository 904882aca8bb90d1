/*
 * A confirmation dialog that reaches its gallery only through a fragment tag stored in its
 * arguments. Arguments survive the dialog's recreation, so the tag is still there after a
 * rotation. The gallery is looked up only at the moment OK is pressed.
 */
package mobi.garlavel.gallery.items;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;

/**
 * Asks before the user's own content is deleted; on yes the gallery that asked (found by its tag)
 * deletes its current content.
 */
public class DeleteDialogFragment extends DialogFragment {

    private static final String ARG_GALLERY_TAG = "arg.gallery.tag";

    public static DeleteDialogFragment instance(@Nullable String galleryTag) {
        DeleteDialogFragment fragment = new DeleteDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GALLERY_TAG, galleryTag);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Cancel has no listener, so it only closes the dialog and nothing is deleted.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.gallery_delete_content_confirmation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onDeleteConfirmed())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void onDeleteConfirmed() {
        Fragment gallery = requireActivity().getSupportFragmentManager()
                .findFragmentByTag(requireArguments().getString(ARG_GALLERY_TAG));
        // If no fragment carries the tag, or it is not a GalleryFragment, confirming does nothing.
        if (gallery instanceof GalleryFragment) {
            ((GalleryFragment) gallery).onDeleteConfirmation();
        }
    }
}
