/*
 * Shows a subscribe button on a gallery page for the page's user and toggles that subscription
 * through UserSubscribesManager. setUser must come before attach, which proceeds only when a user
 * is set, that user is not yet subscribed and the host is not a user gallery. attach then builds
 * the ViewHolder, starts the presenter lifecycle and observes the manager's LiveData, whose
 * updates rebind the button. Clicks go from ViewHolder to SubscribeAction, which either opens
 * login or updates the button at once and calls subscribe or unsubscribe. detach reverses attach
 * and clears the user, so setUser is needed again.
 */
package mobi.garlavel.gallery.subscriptions;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Observer;

import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.note.controller.NoteController;

import java.util.Arrays;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.ViewController;
import mobi.garlavel.arch.view.NewBaseControllerViewHolder;
import mobi.garlavel.arch.view.commons.PresenterLifecycle;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.UserGalleryFragment;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.GarlaVelRestErrorException;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.view.LowerCaseTextView;

import org.jetbrains.annotations.NotNull;

public class SubscribeButtonViewController implements ViewController {

	private final TrackingValueProvider trackingValueProvider;
	private final UserSubscribesManager userSubscribesManager;
	private final GalleryFragment galleryFragment;
	private final RenameSubscribeToFollowCriterion renameCriterion;
	private final AuthSessionManager authSessionManager;

	@Nullable
	private User user;
	/**
	 * Guards attach and detach against repeats, and tells callbacks whether viewHolder exists.
	 */
	private boolean attached;

	/**
	 * Rebinds from each emitted resource; a loading resource sets the holder's loading flag, which
	 * blocks further clicks until a non-loading update arrives.
	 */
	private final Observer<Resource<User>> userObserver = new Observer<Resource<User>>() {
		@Override
		public void onChanged(@Nullable Resource<User> resource) {
			if (resource == null) {
				return;
			}

			User user = resource.data;
			if (user != null) {
				// bindSubscriptionState ignores data for a different user id, so updates for other
				// users leave this button alone.
				viewHolder.bindSubscriptionState(user.id, user.is_in_subscriptions, Resource.isLoading(resource));
			}

			if (Resource.isError(resource) && resource.error instanceof GarlaVelRestErrorException) {
				GarlaVelRestError error = ((GarlaVelRestErrorException) resource.error).getGarlaVelRestError();
				// Only a 403 whose error code is "you_are_blocked" shows the blocked-profile
				// notice; other errors show nothing.
				if (error.status == 403 && TextUtils.equals(error.error, "you_are_blocked")) {
					NoteController.snacks().showNotification(galleryFragment, R.string.blocked_user_profile_open_alert, NoteController.NtType.REST);
				}
			}
		}
	};
	private ViewHolder viewHolder;
	private PresenterLifecycle presenterLifecycle = new PresenterLifecycle();
	/**
	 * Read on every click; when false, taps are ignored, bounce animation included.
	 */
	private boolean enabled = true;

	@Inject
	public SubscribeButtonViewController(GalleryFragment galleryFragment, UserSubscribesManager userSubscribesManager, TrackingValueProvider trackingValueProvider, RenameSubscribeToFollowCriterion renameCriterion, AuthSessionManager authSessionManager) {
		this.trackingValueProvider = trackingValueProvider;
		this.userSubscribesManager = userSubscribesManager;
		this.renameCriterion = renameCriterion;
		this.galleryFragment = galleryFragment;
		this.authSessionManager = authSessionManager;
	}

	@Override
	public void attach(View view) {
		if (attached) {
			return;
		}
		// A user already subscribed gets no button at all, not even one in the following state.
		if (user == null || user.is_in_subscriptions) {
			return;
		}

		// Don't show subscribe button on UserGalleries
		if (galleryFragment instanceof UserGalleryFragment) {
			return;
		}
		// Registered non-recursively, so only direct child fragments resuming trigger a rebind.
		galleryFragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
		attached = true;
		// The ViewHolder constructor reads user, so user must already be set here.
		viewHolder = new ViewHolder(view);
		presenterLifecycle.attach();

        userSubscribesManager.isUserInSubscriptions(user)
				.observe(presenterLifecycle, userObserver);
	}

	@Override
	public void detach() {
		if (!attached) {
			return;
		}
		attached = false;

        // Runs before user is nulled below, so the manager still receives the current user.
        userSubscribesManager.clear(user);
		presenterLifecycle.detach();
		galleryFragment.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
		viewHolder.unbind();
		viewHolder = null;
		user = null;
	}

	/**
	 * When the page is left, a subscribed user's tap zone is hidden; an unsubscribed button stays
	 * visible.
	 */
	public void onPageDeselected() {
		if (!attached) {
			return;
		}

		if (user.is_in_subscriptions) {
			ViewUtils.setViewVisibility(viewHolder.tapZone, false);
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setUser(User user) {
		this.user = user;
	}

	private class SubscribeAction {

		private void openAuthScreen() {
			// нажали подписаться без логина - открыть экран логина
			galleryFragment.startActivity(AuthActivity.createAuthIntent(galleryFragment.requireActivity(), "subscribe_user"));
		}

		/**
		 * The action follows user.is_in_subscriptions, which bindSubscriptionState keeps current,
		 * so repeated taps alternate between subscribe and unsubscribe.
		 */
		public void onSubscribeClick() {
			if (user == null) {
				return;
			}

			if (!authSessionManager.isUserLoggedIn()) {
				openAuthScreen();
			} else {
				if (user.is_in_subscriptions) {
					unsubscribe(user.getUid());
				} else {
					subscribe(user.getUid());
				}
			}
		}

		public void subscribe(String userId) {
			// The button shows following and loading before the request is made; later observer
			// updates overwrite it.
			viewHolder.bindSubscriptionState(userId, true, true);
			userSubscribesManager.subscribe(user, trackingValueProvider.getFromParam());
		}

		public void unsubscribe(String userId) {
			viewHolder.bindSubscriptionState(userId, false, true);
			userSubscribesManager.unsubscribe(user);
		}

	}

	protected class ViewHolder extends NewBaseControllerViewHolder {

		LowerCaseTextView subscribeButton;
		ViewGroup tapZone;
		ViewGroup repostHeader;

		String followingText;
		String followingTextAlt;
		String followText;
		String followTextAlt;

		private final SubscribeAction actions;

		/**
		 * One animator is reused for every tap and cancelled before restarting, so rapid taps
		 * restart the bounce.
		 */
		private final Animator bounceAnimator;
		private boolean loading;

		public ViewHolder(View container) {
			super(container);

			subscribeButton = container.findViewById(R.id.subscribeButton);
			tapZone = container.findViewById(R.id.subscribeButtonTapZone);
			repostHeader = container.findViewById(R.id.repostHeader);

			followingText = container.getResources().getString(R.string.profile_action_following);
			followingTextAlt = container.getResources().getString(R.string.profile_action_following_2);
			followText = container.getResources().getString(R.string.profile_action_follow);
			followTextAlt = container.getResources().getString(R.string.profile_action_follow_2);

			actions = new SubscribeAction();

			bounceAnimator = AnimatorInflater.loadAnimator(container.getContext(), R.animator.bounce);
			bounceAnimator.setInterpolator(new LinearOutSlowInInterpolator());

			// A hidden button gets no click listener, so taps on it do nothing.
			if (user == null || !canShowSubscribeButton() || user.is_blocked) {
				ViewUtils.setViewVisibility(tapZone, false);
				return;
			}

			ViewUtils.setViewVisibility(tapZone, true);
			bindSubscriptionState(user.id, user.is_in_subscriptions, false);

			tapZone.setOnClickListener(this::onButtonClick);
		}

		private void startBounceAnimation() {
			AnimationUtils.cancel(bounceAnimator);
			bounceAnimator.setTarget(subscribeButton);
			bounceAnimator.start();
		}

		private boolean canShowSubscribeButton() {
			String from = trackingValueProvider.getFromParam();
			// The attach category always allows the button; otherwise only the listed sources or a
			// channel: or tag: prefix do. Example: from "tag:cats" shows it, "subs" does not.
			if ("attach".equals(trackingValueProvider.getCategory())) {
				return true;
			}
			return Arrays.asList("feat", "coll", "rec").contains(from) || from.startsWith("channel:") || from.startsWith("tag:");
		}

		private void onButtonClick(View view) {
			performSubscribeAction();
		}

		private void bindSubscriptionState(String userId, boolean status, boolean loading) {
			if (user == null) {
				return;
			}
			if (userId == null || !user.getUid().equals(userId)) {
				return;
			}

			// Writes the state back into user, which onSubscribeClick and onPageDeselected read.
			user.is_in_subscriptions = status;
			subscribeButton.setActivated(status);
			String text = null;
			// The rename criterion picks the alternate string pair; status picks following over
			// follow.
			if (renameCriterion.isRenameSubscribeToFollowEnabled()) {
				text = status ? followingTextAlt : followTextAlt;
			} else {
				text = status ? followingText : followText;
			}
			subscribeButton.setText(text);
			this.loading = loading;
		}

		void performSubscribeAction() {
			if (!enabled) {
				return;
			}
			startBounceAnimation();
			// The bounce plays even while loading, but the action runs only when no request is
			// pending.
			if (actions != null && !loading) {
				actions.onSubscribeClick();
			}
		}

		@Override
		public void unbind() {
			AnimationUtils.cancel(bounceAnimator);
			tapZone.setOnClickListener(null);
			super.unbind();
		}

	}

	/**
	 * When a direct child fragment resumes, rebinds from the user's stored state and clears the
	 * loading flag.
	 */
	private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
		@Override
		public void onFragmentResumed(@NotNull FragmentManager fm, @NotNull Fragment f) {
			if (!attached) {
				return;
			}
			if (user == null) {
				return;
			}
			viewHolder.bindSubscriptionState(user.id, user.is_in_subscriptions, false);
		}
	};
}
