/*
 * Custom LinearLayout for a dismissible note. After inflation it wires the close button and a tap
 * on the whole view to the NotificationListener. show makes the note visible and, with a positive
 * duration, schedules stopNotification on the main thread. stopNotification cancels that timer,
 * hides the view and tells the CloseNotificationListener; destroy cancels the timer and drops both
 * listeners without hiding the view.
 */
package mobi.garlavel.notifications;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mobi.garlavel.R;

/**
 * A note over the feed (a tutorial): a title and a text, closed by its close button, a tap or after
 * its duration. closeType 0 closes it by tap or button, 1 by the button only.
 */
public class GalleryNotification extends LinearLayout {

    public interface NotificationListener {
        void onClose(View view);

        void notificationClick(View view);
    }

    public interface CloseNotificationListener {
        void notificationClosed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoClose = this::stopNotification;
    @Nullable
    private NotificationListener notificationListener;
    @Nullable
    private CloseNotificationListener closeListener;
    private long duration;
    private int closeType;

    public GalleryNotification(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The button does not hide the note itself; it only reports onClose to the listener.
        findViewById(R.id.galleryNotificationClose).setOnClickListener(v -> {
            if (notificationListener != null) {
                notificationListener.onClose(this);
            }
        });
        setOnClickListener(v -> {
            // A tap counts only when closeType is 0; any other value ignores it.
            if (closeType == 0 && notificationListener != null) {
                notificationListener.notificationClick(this);
            }
        });
    }

    public void setNotificationText(String title, String text) {
        ((TextView) findViewById(R.id.galleryNotificationTitle)).setText(title);
        ((TextView) findViewById(R.id.galleryNotificationText)).setText(text);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setNotificationListener(@Nullable NotificationListener listener) {
        this.notificationListener = listener;
    }

    public void setCloseNotificationListener(@Nullable CloseNotificationListener listener) {
        this.closeListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
        // A duration of 0 or less means no automatic close.
        if (duration > 0) {
            // Calling show twice posts two timers; the first stopNotification cancels both,
            // because removeCallbacks drops every pending post of the runnable.
            handler.postDelayed(autoClose, duration);
        }
    }

    /**
     * Hides the note; its close listener is told, so its owner can drop it.
     */
    public void stopNotification() {
        // Cancels the timer, so a manual close isn't followed by a second one.
        handler.removeCallbacks(autoClose);
        setVisibility(GONE);
        if (closeListener != null) {
            closeListener.notificationClosed();
        }
    }

    public void destroy() {
        handler.removeCallbacks(autoClose);
        notificationListener = null;
        closeListener = null;
    }
}
