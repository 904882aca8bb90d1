package co.milavia.bricks.ui.alerts;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Shows the app's alerts: a dialog with the message over the screen that asked for it.
 */
public final class AlertController {

    /** What failed: a request to the server. */
    public enum AlertType {
        REST
    }

    private static final AlertController INSTANCE = new AlertController();

    private AlertController() {
    }

    public static AlertController getInstance() {
        return INSTANCE;
    }

    /** An alert that tells of no failure (a thanks, a notice). */
    public void showAlert(Fragment fragment, @StringRes int messageId) {
        showAlert(fragment, messageId, null);
    }

    /** A screen that is no longer shown gets no alert. */
    public void showAlert(Fragment fragment, @StringRes int messageId, AlertType type) {
        if (!fragment.isAdded() || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        new AlertDialog.Builder(fragment.requireActivity())
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
