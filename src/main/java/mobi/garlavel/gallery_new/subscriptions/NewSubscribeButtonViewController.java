/*
 * Shows a subscribe toggle on a gallery page for a user the viewer does not yet follow, and keeps
 * its text and activated state in step with subscription updates. setUser must supply the user
 * before attach, which binds the view, starts observing the user's subscription resource and
 * listens for child fragment resumes; detach undoes all of this and clears the user. Taps go
 * through SubscribeActionHandler. It sends logged-out viewers to sign in; otherwise it puts the
 * button at once into a loading state and then asks the subscriptions manager for the change.
 */
package mobi.garlavel.gallery_new.subscriptions;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Observer;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.note.controller.NoteController;

import java.net.HttpURLConnection;
import java.util.Arrays;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.ViewController;
import mobi.garlavel.arch.view.commons.PresenterLifecycle;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewUserGalleryFragment;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.GarlaVelRestErrorException;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.LowerCaseTextView;

public class NewSubscribeButtonViewController implements ViewController {
    /**
     * True only between a successful attach and the next detach, and guards the resume callback
     * and onPageDeselected.
     */
    private boolean attached;

    private ViewHolder viewHolder;
    private final RenameSubscribeToFollowCriterion renameCriterion;
    private final UserSubscribesManager subscribesManager;
    private final TrackingValueProvider trackingValueProvider;
    private final AuthSessionManager authSessionManager;
    /**
     * Shared with the inner classes: updateSubscribeState writes the latest subscription flag back
     * into it, so later taps and page deselection read the current value.
     */
    private User user;
    private final NewGalleryFragment galleryFragment;
    private final PresenterLifecycle presenterLifecycle = new PresenterLifecycle();
    /**
     * Any non-null data redraws the button with the resource's loading flag, which also lets taps
     * through again once loading ends. A 403 error with the "you_are_blocked" code shows a
     * blocked-profile notice.
     */
    private final Observer<Resource<User>> userObserver = new Observer<Resource<User>>() {
        @Override
        public void onChanged(@Nullable Resource<User> userResource) {
            if (userResource == null) {
                return;
            }
            User user = userResource.data;
            if (user != null) {
                viewHolder.updateSubscribeState(user.id, user.is_in_subscriptions, Resource.isLoading(userResource));
            }
            if (Resource.isError(userResource) && userResource.error instanceof GarlaVelRestErrorException) {
                GarlaVelRestError funCorpRestError = ((GarlaVelRestErrorException) userResource.error).getGarlaVelRestError();
                if (funCorpRestError.status == HttpURLConnection.HTTP_FORBIDDEN && TextUtils.equals(funCorpRestError.error, "you_are_blocked")) {
                    NoteController.snacks().showNotification(galleryFragment, R.string.blocked_user_profile_open_alert, NoteController.NtType.REST);
                }
            }
        }
    };
    /**
     * When a child fragment resumes, redraws the button from the cached user and clears the
     * loading flag.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (!attached) {
                return;
            }
            if (user == null) {
                return;
            }
            viewHolder.updateSubscribeState(user.id, user.is_in_subscriptions, false);
        }
    };

    @Inject
    public NewSubscribeButtonViewController(NewGalleryFragment galleryFragment,
                                            UserSubscribesManager subscribesManager,
                                            TrackingValueProvider trackingValueProvider, RenameSubscribeToFollowCriterion renameCriterion, AuthSessionManager authSessionManager) {
        this.trackingValueProvider = trackingValueProvider;
        this.subscribesManager = subscribesManager;
        this.renameCriterion = renameCriterion;
        this.galleryFragment = galleryFragment;
        this.authSessionManager = authSessionManager;
    }

    @Override
    public void attach(View view) {
        if (attached) {
            return;
        }
        // A user who is already followed gets no button, and neither does a user gallery fragment.
        if (user == null || user.is_in_subscriptions) {
            return;
        }
        if (galleryFragment instanceof NewUserGalleryFragment) {
            return;
        }
        // Passing false registers for direct child fragments only, not nested ones.
        galleryFragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
        attached = true;
        viewHolder = new ViewHolder(view);
        presenterLifecycle.attach();
        // The observer is tied to presenterLifecycle, so it stops receiving updates once detach
        // detaches that lifecycle.
        subscribesManager.isUserInSubscriptions(user).observe(presenterLifecycle, userObserver);
    }

    @Override
    public void detach() {
        if (!attached) {
            return;
        }
        attached = false;
        // The user is cleared only at the end because subscribesManager.clear takes it; a later
        // attach needs a fresh setUser call.
        subscribesManager.clear(user);
        presenterLifecycle.detach();
        galleryFragment.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        user = null;
    }

    public void onPageDeselected() {
        if (!attached) {
            return;
        }
        // After a subscription the tap zone is hidden, so the page shows no button once it has
        // been left.
        if (user.is_in_subscriptions) {
            ViewUtils.setViewVisibility(viewHolder.mSubscribeButtonTapZone, false);
        }
    }

    public void setUser(User user) {
        this.user = user;
    }

    protected class ViewHolder extends BaseControllerViewHolder {
        private final SubscribeActionHandler subscribeAction = new SubscribeActionHandler();
        private final Animator bounceAnimator;
        @BindView(R.id.subscribeButton)
        LowerCaseTextView mSubscribeButton;

        @BindString(R.string.profile_action_follow)
        String mProfileActionFollowString;
        @BindString(R.string.profile_action_follow_2)
        String mProfileActionFollow;

        @BindString(R.string.profile_action_following)
        String mProfileActionFollowingString;
        @BindString(R.string.profile_action_following_2)
        String mProfileActionFollowing;

        @BindView(R.id.repostHeader)
        ViewGroup mRepostHeader;
        @BindView(R.id.subscribeButtonTapZone)
        ViewGroup mSubscribeButtonTapZone;
        private boolean isLoading;

        public ViewHolder(View root) {
            super(root);
            bounceAnimator = AnimatorInflater.loadAnimator(root.getContext(), R.animator.bounce);
            bounceAnimator.setInterpolator(new LinearOutSlowInInterpolator());
            // Runs inside attach after user has been checked for null. The tap zone shows only for
            // supported sources and for users who are not blocked.
            if (user != null && isSubscribeAvailable() && !user.is_blocked) {
                ViewUtils.setViewVisibility(mSubscribeButtonTapZone, true);
                updateSubscribeState(user.id, user.is_in_subscriptions, false);
            } else {
                ViewUtils.setViewVisibility(mSubscribeButtonTapZone, false);
            }
        }

        private void playBounceAnimation() {
            AnimationUtils.cancel(bounceAnimator);
            bounceAnimator.setTarget(mSubscribeButton);
            bounceAnimator.start();
        }

        private boolean isSubscribeAvailable() {
            String fromParam = trackingValueProvider.getFromParam();
            // An "attach" category always qualifies. Otherwise the from parameter must be "feat",
            // "coll" or "rec", or start with "channel:" or "tag:"; "tag:cats" passes and "profile"
            // does not.
            if ("attach".equals(trackingValueProvider.getCategory())) {
                return true;
            }
            return Arrays.asList("feat", "coll", "rec").contains(fromParam) || fromParam.startsWith("channel:") || fromParam.startsWith("tag:");
        }

        private void updateSubscribeState(String userId, boolean isSubscribed, boolean isLoading) {
            // Updates meant for another user, or arriving after the user was cleared, are ignored.
            if (user == null || userId == null || !user.getUid().equals(userId)) {
                return;
            }
            user.is_in_subscriptions = isSubscribed;
            mSubscribeButton.setActivated(isSubscribed);
            // With the rename criterion on, the pair bound from the "_2" string resources is used;
            // otherwise the other pair is used.
            String buttonText = renameCriterion.isRenameSubscribeToFollowEnabled()
                                ? isSubscribed ? mProfileActionFollowing : mProfileActionFollow
                                : isSubscribed ? mProfileActionFollowingString : mProfileActionFollowString;
            mSubscribeButton.setText(buttonText);
            this.isLoading = isLoading;
        }

        @OnClick(R.id.subscribeButtonTapZone)
        void onSubscribeClick() {
            // The bounce plays on every tap, including taps that are ignored while a request is
            // loading.
            playBounceAnimation();
            if (subscribeAction != null && !isLoading) {
                subscribeAction.onSubscribeToggle();
            }
        }

        @Override
        public void unbind() {
            // Stops the bounce before the bound views are released.
            AnimationUtils.cancel(bounceAnimator);
            super.unbind();

        }
    }

    private class SubscribeActionHandler {

        private void openAuthScreen() {
            // Only opens sign-in, tagged "subscribe_user"; no subscription is made here.
            galleryFragment.startActivity(AuthActivity.createAuthIntent(galleryFragment.requireActivity(), "subscribe_user"));
        }

        public void onSubscribeToggle() {
            if (user == null) {
                return;
            }
            if (!authSessionManager.isUserLoggedIn()) {
                openAuthScreen();
            } else if (user.is_in_subscriptions) {
                unsubscribeUser(user.getUid());
            } else {
                subscribeUser(user.getUid());
            }
        }

        public void subscribeUser(String userId) {
            // The button flips and locks before the request is sent; the observed resource later
            // supplies the resulting state and clears the lock.
            viewHolder.updateSubscribeState(userId, true, true);
            subscribesManager.subscribe(user, trackingValueProvider.getFromParam());
        }

        public void unsubscribeUser(String userId) {
            viewHolder.updateSubscribeState(userId, false, true);
            subscribesManager.unsubscribe(user);
        }
    }
}
