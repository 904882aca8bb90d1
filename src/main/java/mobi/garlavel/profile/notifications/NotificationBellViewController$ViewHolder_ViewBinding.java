/*
 * A ButterKnife binding for the bell controller's view holder. The constructor finds the bell
 * view, casts it into the holder's field, wires its click to the holder's handler and loads the on
 * and off drawables from the source's context. unbind releases the view and its listener and can
 * run only once.
 */
package mobi.garlavel.profile.notifications;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Binds the profile's bell and its two icons for the bell's controller; a tap on the bell goes to
 * onNotificationBellClicked.
 */
public class NotificationBellViewController$ViewHolder_ViewBinding implements Unbinder {
    private NotificationBellViewController.ViewHolder target;

    private View notificationBell;

    public NotificationBellViewController$ViewHolder_ViewBinding(final NotificationBellViewController.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails with the given description when the layout has no
        // notification_bell.
        View view = Utils.findRequiredView(source, R.id.notification_bell, "field 'mNotificationBell' and method 'onNotificationBellClicked'");
        target.mNotificationBell = Utils.castView(view, R.id.notification_bell, "field 'mNotificationBell'", ImageView.class);
        notificationBell = view;
        // The debouncing listener drops a second tap that comes before the next frame, so a quick
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationBellClicked();
            }
        });
        Context context = source.getContext();
        target.mNotificationOnDrawable = ContextCompat.getDrawable(context, R.drawable.notifications_on);
        target.mNotificationOffDrawable = ContextCompat.getDrawable(context, R.drawable.notifications_off);
    }

    @Override
    public void unbind() {
        NotificationBellViewController.ViewHolder target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bell field is cleared; the two drawables stay in the holder.
        target.mNotificationBell = null;

        notificationBell.setOnClickListener(null);
        notificationBell = null;
    }
}
