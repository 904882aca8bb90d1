/*
 * Shows a notice either as a toast on a Context or as a snackbar anchored to a View, from a string
 * resource or from ready text. toast() and snackbar() build a new helper on each call, and all
 * four show methods use the short duration.
 */
package co.milavia.bricks.notice.display;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short notice to the user: as a toast over the app, or as a snackbar in a screen's view.
 */
public abstract class NoticeDisplay {

    /**
     * Returns a fresh Toaster on every call; it holds no state, so callers may keep it or drop it.
     */
    public static Toaster toast() {
        return new Toaster();
    }

    public static Snackbars snackbar() {
        return new Snackbars();
    }

    public static final class Toaster {
        public void show(Context context, @StringRes int messageRes) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }

        public void show(Context context, CharSequence message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static final class Snackbars {
        public void show(View view, @StringRes int messageRes) {
            Snackbar.make(view, messageRes, Snackbar.LENGTH_SHORT).show();
        }

        public void show(View view, CharSequence message) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
