/*
 * A dialog fragment that keeps only the error code in its arguments and has Google Play services
 * build the dialog for that code. Because the code is read back from the arguments, the fragment
 * manager can recreate the dialog.
 */
package mobi.garlavel.social.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.GoogleApiAvailability;

/** Google Play services' own dialog for an error that keeps a Google sign-in from starting. */
public class GooglePlayErrorDialog extends DialogFragment {

    private static final String ARG_ERROR_CODE = "arg.error_code";
    /**
     * The request code passed to Play services for the activity that resolves the error; its
     * result goes to the hosting activity.
     */
    private static final int REQUEST_RESOLVE_ERROR = 1001;

    public static GooglePlayErrorDialog newInstance(int errorCode) {
        GooglePlayErrorDialog dialog = new GooglePlayErrorDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_ERROR_CODE, errorCode);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int errorCode = requireArguments().getInt(ARG_ERROR_CODE);
        return GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), errorCode, REQUEST_RESOLVE_ERROR);
    }
}
