/*
 * Shows short messages as toasts or Material snackbars, through two shared stateless helpers that
 * toasts() and snackbars() hand out. Toasts always use LENGTH_SHORT and the application context. A
 * snackbar lasts LENGTH_LONG for DATA_ERROR and LENGTH_SHORT otherwise.
 */
package common.lib.note.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/** The app's short messages: toasts, and snackbars at a view of the screen (a data error stays longer). */
public final class MessageToaster {

    public enum SnackbarType {
        INFO,
        DATA_ERROR
    }

    public static final class Toasts {
        private Toasts() {
        }

        public void show(Context context, CharSequence message) {
            // The application context keeps the toast from holding on to an activity passed in as
            // the context.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }

        public void show(Context context, @StringRes int message) {
            show(context, context.getString(message));
        }
    }

    public static final class Snackbars {
        private Snackbars() {
        }

        public void show(View view, @StringRes int message, SnackbarType type) {
            // Any type other than DATA_ERROR, null included, gets the short length.
            Snackbar.make(view, message, type == SnackbarType.DATA_ERROR ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        }

        /** At the screen's content. */
        public void show(Activity activity, @StringRes int message, SnackbarType type) {
            show(activity, activity.getString(message), type);
        }

        public void show(Activity activity, CharSequence message, SnackbarType type) {
            // Anchors the snackbar at the activity's content frame, android.R.id.content, looked
            // up from the activity itself.
            Snackbar.make(activity.findViewById(android.R.id.content), message,
                    type == SnackbarType.DATA_ERROR ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Each helper exists once and is shared by every caller, since neither holds any state.
     */
    private static final Toasts TOASTS = new Toasts();
    private static final Snackbars SNACKBARS = new Snackbars();

    private MessageToaster() {
    }

    public static Toasts toasts() {
        return TOASTS;
    }

    public static Snackbars snackbars() {
        return SNACKBARS;
    }
}
