package mobi.garlavel.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.StringRes;

import co.milavia.bricks.notice.display.NoticeDisplay;

/**
 * Shows a short notification in a screen's view, at once or after a delay (a delayed one that has
 * not shown yet is dropped by cancel()).
 */
public class Toaster {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void showNotification(View view, @StringRes int messageRes) {
        NoticeDisplay.snackbar().show(view, messageRes);
    }

    public void showDelayed(View view, @StringRes int messageRes, int delayMillis) {
        handler.postDelayed(() -> showNotification(view, messageRes), delayMillis);
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
