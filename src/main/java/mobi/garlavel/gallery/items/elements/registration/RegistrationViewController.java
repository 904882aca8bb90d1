/*
 * Shows either a registration prompt or a signed-in state, depending on whether the current auth
 * session is valid. The owner calls attachView with the inflated view, which creates an inner
 * ViewHolder that fills the texts at once. refresh re-reads the session and updates the same
 * views, and detachView releases the holder. The ViewHolder reaches the outer controller's session
 * manager through a static accessor, while the activity and events tracker are passed in. Tapping
 * the enter button records a registration click and opens AuthActivity.
 */
package mobi.garlavel.gallery.items.elements.registration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewVisibility;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.release.Releaser;

public final class RegistrationViewController {
    private final Activity activity;
    private final InnerEventsTracker innerEventsTracker;
    private final AuthSessionManager authSessionManager;
    /**
     * Null until attachView and again after detachView; refresh checks it before use.
     */
    private RegistrationViewController.ViewHolder viewHolder;

    public RegistrationViewController(Activity activity, InnerEventsTracker innerEventsTracker, AuthSessionManager authSessionManager) {
        this.activity = activity;
        this.innerEventsTracker = innerEventsTracker;
        this.authSessionManager = authSessionManager;
    }

    /**
     * Static accessor through which the inner ViewHolder reads the outer instance's session
     * manager.
     */
    public static final AuthSessionManager access$getAuthSessionManager$p(RegistrationViewController controller) {
        return controller.authSessionManager;
    }

    /**
     * Does nothing while no view is attached.
     */
    public final void refresh() {
        if(this.viewHolder != null) {
            this.viewHolder.updateViews();
        }

    }

    public final void attachView(View view) {
        this.viewHolder = new RegistrationViewController.ViewHolder(view, this.activity, this.innerEventsTracker);
    }

    /**
     * The field is cleared after release, so a later refresh becomes a no-op instead of touching a
     * released holder.
     */
    public final void detachView() {
        Releaser.release(this.viewHolder);
        this.viewHolder = null;
    }

    public final class ViewHolder extends BaseViewHolder {
        private final Activity activity;
        private final InnerEventsTracker innerEventsTracker;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.description)
        public TextView description;
        @BindView(R.id.enterButton)
        public View enterButton;
        private HashMap _$_findViewCache;

        public ViewHolder(View view, Activity activity, InnerEventsTracker innerEventsTracker) {
            super(view);
            this.activity = activity;
            this.innerEventsTracker = innerEventsTracker;
            // Filling the texts in the constructor means a freshly attached view shows the current
            // session state without a separate refresh call.
            this.updateViews();
        }

        /**
         * Reads the session on every call rather than keeping it, so each refresh reflects any
         * sign-in since the last one.
         */
        public final void updateViews() {
            AuthSession authSession = RegistrationViewController.access$getAuthSessionManager$p(RegistrationViewController.this).getAuthSession();
            // Unauthorized users get the registration prompt and the enter button
            boolean showRegistration = !authSession.isValid();
            TextView textView = this.title;
            // For example, once the session is valid, the title and description switch to the
            // granted-state strings and the button below is hidden.
            textView.setText(showRegistration?R.string.user_registration_title:R.string.push_req_title_granted_state);
            textView = this.description;
            textView.setText(showRegistration?R.string.user_registration_description:R.string.push_req_description_granted_state);
            View enterButton = this.enterButton;
            ViewVisibility.setVisible(enterButton, showRegistration);
        }

        /**
         * Tracking runs before the activity starts, so the event is recorded even if starting the
         * activity fails.
         */
        @OnClick({2131296788})
        public final void onButtonClicked$garlavel_ifnSigned() {
            this.innerEventsTracker.trackRegistrationClick();
            Activity activity = this.activity;
            activity.startActivity(new Intent(this.activity, AuthActivity.class));
        }

        @Override
        public View _$_findCachedViewById(int id) {
            if(this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }

            View cachedView = (View)this._$_findViewCache.get(id);
            View view;
            if(cachedView == null) {
                view = this.getContainerView();
                if(view == null) {
                    cachedView = null;
                } else {
                    cachedView = view.findViewById(id);
                    this._$_findViewCache.put(id, cachedView);
                    view = cachedView;
                }
            } else {
                view = cachedView;
            }

            return view;
        }
    }
}
