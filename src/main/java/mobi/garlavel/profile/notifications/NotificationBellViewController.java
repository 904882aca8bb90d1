/*
 * Keeps a notification bell icon in step with a User and sends taps on it to
 * NotificationBellUpdater. attach builds the view holder and starts observing the updater's user
 * live data, and detach undoes both and unbinds the views. setProfile and the observer both pass a
 * User to ViewHolder.updateUI, which stores it so that a later bell click can hand it to
 * updater.update. Results reaching the observer redraw the icon, may show a snackbar, and then
 * call clearUser on the updater.
 */
package mobi.garlavel.profile.notifications;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.note.controller.NoteController;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@ActivityScope
public class NotificationBellViewController extends SimpleViewController {
    /**
     * Supplies the user live data and receives bell clicks; the controller and both inner classes
     * share it.
     */
    private final NotificationBellUpdater updater;
    private final Activity activity;

    /**
     * Non-null only between attach and detach, and kept so that detach removes the same instance
     * it registered.
     */
    @Nullable
    private UserObserver userObserver;
    @Nullable
    private ViewHolder viewHolder;

    @Inject
    public NotificationBellViewController(NotificationBellUpdater updater, Activity activity) {
        this.updater = updater;
        this.activity = activity;
    }

    @Override
    public void attach(ViewModelContainer vmContainer) {
        viewHolder = new ViewHolder(vmContainer.getView());
        userObserver = new UserObserver();
        // observeForever is not tied to a lifecycle owner, so the observer stays registered until
        // detach removes it.
        updater.getUserLiveData().observeForever(userObserver);
    }

    @Override
    public void detach() {
        // Removing the observer before nulling viewHolder stops a later result from reaching
        // onChanged, which uses viewHolder directly.
        updater.getUserLiveData().removeObserver(userObserver);
        userObserver = null;
        updater.clear();
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
    }

    public void setProfile(User profile) {
        // Before attach or after detach there is no holder, so the profile is dropped rather than
        // kept for later.
        if (viewHolder != null) {
            viewHolder.updateUI(profile);
        }
    }

    protected class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.notification_bell) ImageView mNotificationBell;
        @BindDrawable(R.drawable.notifications_on) Drawable mNotificationOnDrawable;
        @BindDrawable(R.drawable.notifications_off) Drawable mNotificationOffDrawable;

        @Nullable
        private User user;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void unbind() {
            user = null;
            super.unbind();
        }

        @OnClick(R.id.notification_bell)
        void onNotificationBellClicked() {
            // A click before any User has reached updateUI, or after unbind has cleared it, does
            // nothing.
            if (user == null) {
                return;
            }
            updater.update(user);
        }

        public void updateUI(User user) {
            this.user = user;
            // The two flags act separately: visibility follows is_in_subscriptions, while the on
            // or off drawable is chosen from is_subscribed_to_updates.
            ViewUtils.setViewVisibility(mNotificationBell, user.is_in_subscriptions);
            mNotificationBell.setImageDrawable(this.user.is_subscribed_to_updates
                    ? mNotificationOnDrawable
                    : mNotificationOffDrawable);
        }
    }

    private class UserObserver implements Observer<Resource<User>> {
        @Override
        public void onChanged(@Nullable Resource<User> resource) {
            // When this check fails the method returns before clearUser, so the updater's user is
            // left untouched.
            if (!Resource.isDataNotNull(resource)) {
                return;
            }
            if (Resource.isSuccess(resource)) {
                viewHolder.updateUI(resource.data);
                // The success message appears only when the new state is subscribed, so a
                // successful unsubscribe just redraws the icon.
                if (resource.data.is_subscribed_to_updates) {
                    NoteController.snacks()
                                  .showNotification(activity, R.string.profile_bell_success_message);
                }
            } else if (Resource.isError(resource)) {
                NoteController.snacks()
                              .showNotification(activity, R.string.blocked_user_profile_open_alert, NoteController.NtType.REST);
            }
            // Reached after success, after error and after any other state that carries data.
            updater.clearUser();
        }
    }
}
