/*
 * newInstance stores the message, cancelability and request tags in the arguments Bundle, and
 * onCreateDialog shows the message under an indeterminate spinner. When the dialog is cancelled,
 * it cancels those tags through the parent fragment's task manager. That path works only when the
 * dialog was shown from the child fragment manager of a fragment that implements TaskSubscriber;
 * shown from an activity, getParentFragment is null and nothing is cancelled.
 */
package mobi.garlavel.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.tasks.TaskSubscriber;

/**
 * A progress dialog over a screen while its requests run. A cancelable one, when the user cancels
 * it, cancels those requests (by their tags) at the screen that showed it.
 */
public class LoadingDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "arg.message";
    private static final String ARG_CANCELABLE = "arg.cancelable";
    private static final String ARG_TAGS = "arg.tags";

    public static LoadingDialogFragment newInstance(String message, boolean cancelable, String[] tags) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        args.putStringArray(ARG_TAGS, tags);
        fragment.setArguments(args);
        // Cancelability on the fragment is what lets back or an outside touch reach onCancel. A
        // non-cancelable dialog never gets to the cancel step.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        dialog.setMessage(requireArguments().getString(ARG_MESSAGE));
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // With no tags, or with no parent that is a TaskSubscriber, the dialog just closes and the
        // requests keep running.
        String[] tags = requireArguments().getStringArray(ARG_TAGS);
        Fragment parent = getParentFragment();
        if (tags != null && parent instanceof TaskSubscriber) {
            ((TaskSubscriber) parent).getTaskManager().cancelTasks(tags);
        }
    }
}
