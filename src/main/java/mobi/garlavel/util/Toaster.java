package mobi.garlavel.util;

import android.view.View;

import androidx.annotation.StringRes;

import co.milavia.bricks.notice.display.NoticeDisplay;

/**
 * Shows a short notification in a screen's view.
 */
public class Toaster {

    public void showNotification(View view, @StringRes int messageRes) {
        NoticeDisplay.snackbar().show(view, messageRes);
    }
}
