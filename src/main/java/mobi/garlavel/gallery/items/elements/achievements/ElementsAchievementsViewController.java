/*
 * Drives the achievements gallery tile, which shows a level number with a progress bar and has a
 * button that opens the user's achievements. onViewCreated builds the ViewHolder, hooks the
 * animator to its update listener and registers the activity-result listener. onDestroyView undoes
 * these in reverse order and releases the holder. The first onResume after construction starts a
 * delayed 0-to-1 animation. A button press goes through openMyLevel: an authorized user goes
 * straight to the achievements screen with their uid, and anyone else is first sent to login
 * through the ActivityResultManager.
 */
package mobi.garlavel.gallery.items.elements.achievements;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.shared.features.achievements.UserAchievementsScreen;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.AuthIntents;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;
import mobi.garlavel.gallery.items.controllers.GalleryItemController;
import mobi.garlavel.gallery.items.ActivityResultListener;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.social.auth.AuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.release.Releaser;

public final class ElementsAchievementsViewController extends GalleryItemController {

	@Deprecated
	public static final Companion COMPANION = new Companion(null);
	private final InnerEventsTracker innerEventsTracker;
	private final RootNavigationController rootNavigationController;
	private final ActivityResultManager activityResultManager;
	private final AuthSessionManager authSessionManager;
	private final GalleryItemFullscreenHandler galleryItemFullscreenHandler;
	private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new AnimatorUpdateHandler(this);
	/**
	 * Created once, so the instance added in onViewCreated is the same one removed in
	 * onDestroyView; a fresh instance there would not match.
	 */
	private final ActivityResultListener activityResultListener = new AchievementsActivityResultListener(this);
	private final ValueAnimator animator;
	/**
	 * True from construction until the first onResume starts the animator; nothing here sets it
	 * back to true.
	 */
	private boolean animationPending;
	/**
	 * Set in onViewCreated; reading it earlier through accessViewHolder or onDestroyView throws an
	 * uninitialized-property exception.
	 */
	private ViewHolder viewHolder;

	public ElementsAchievementsViewController(GalleryViewItemEventListener galleryViewItemEventListener,
												 GalleryFragment galleryFragment, FragmentActivity activity, InnerEventsTracker innerEventsTracker,
												 RootNavigationController rootNavigationController, ActivityResultManager activityResultManager,
												 AuthSessionManager authSessionManager, GalleryItemFullscreenHandler galleryItemFullscreenHandler) {
		super(galleryViewItemEventListener, galleryFragment, activity);
		Intrinsics.checkParameterIsNotNull(galleryViewItemEventListener, "galleryViewItemEventListener");
		Intrinsics.checkParameterIsNotNull(galleryFragment, "galleryFragment");
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(innerEventsTracker, "innerEventsTracker");
		Intrinsics.checkParameterIsNotNull(rootNavigationController, "rootNavigationController");
		Intrinsics.checkParameterIsNotNull(activityResultManager, "activityResultManager");
		Intrinsics.checkParameterIsNotNull(authSessionManager, "authSessionManager");
		Intrinsics.checkParameterIsNotNull(galleryItemFullscreenHandler, "galleryItemFullscreenHandler");
		this.innerEventsTracker = innerEventsTracker;
		this.rootNavigationController = rootNavigationController;
		this.activityResultManager = activityResultManager;
		this.authSessionManager = authSessionManager;
		this.galleryItemFullscreenHandler = galleryItemFullscreenHandler;
		// Runs from 0 to 1 over 500 ms after a 400 ms delay, easing in and out, so the last frame
		// comes about 900 ms after start().
		ValueAnimator runningValueAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
		runningValueAnimator.setDuration(500L);
		runningValueAnimator.setStartDelay(400);
		runningValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		Intrinsics.checkExpressionValueIsNotNull(runningValueAnimator, "ValueAnimator.ofFloat(0f…celerateInterpolator()\n\t}");
		this.animator = runningValueAnimator;
		this.animationPending = true;
	}

	// Static accessors used by the listeners created in this package.
	public static final AuthSessionManager accessAuthSessionManager(ElementsAchievementsViewController controller) {
		return controller.authSessionManager;
	}

	/**
	 * Throws if onViewCreated has not run yet; the throw null only ends the path, since the helper
	 * has already thrown.
	 */
	public static final ViewHolder accessViewHolder(ElementsAchievementsViewController controller) {
		ViewHolder viewHolder = controller.viewHolder;
		if (viewHolder == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
			throw null;
		}
		return viewHolder;
	}

	public static final void accessOpenMyLevel(ElementsAchievementsViewController controller) {
		controller.openMyLevel();
	}

	public static final void accessShowUserAchievements(ElementsAchievementsViewController controller, String uid) {
		controller.showUserAchievements(uid);
	}

	public static final void accessSetLevel(ElementsAchievementsViewController controller, ViewHolder holder, int value) {
		controller.setLevel(holder, value);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_element_achievements;
	}

	@Override
	public void onViewCreated(View view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view);
		ViewHolder viewHolder = new ViewHolder(view);
		// With a maximum of 99, setLevel(holder, 99) fills the bar and setLevel(holder, 33) fills
		// a third of it.
		viewHolder.getLevelProgress().setMax(99);
		this.viewHolder = viewHolder;
		this.animator.addUpdateListener(this.animatorUpdateListener);
		this.galleryItemFullscreenHandler.attach(view);
		// Paired with the removeListener at the start of onDestroyView.
		this.activityResultManager.addListener(this.activityResultListener);
	}

	@Override
	public void onDestroyView() {
		// Teardown mirrors onViewCreated in reverse: the result listener is removed, the
		// fullscreen handler detached and the animator cancelled, then the holder is released
		// before the base class finishes.
		this.activityResultManager.removeListener(this.activityResultListener);
		this.galleryItemFullscreenHandler.detach();
		AnimationUtils.cancel(this.animator);
		ViewHolder viewHolder = this.viewHolder;
		if (viewHolder == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
			throw null;
		}
		// The viewHolder field is not cleared afterwards, so it still refers to the released
		// holder.
		Releaser.release(viewHolder);
		super.onDestroyView();
	}

	@Override
	protected void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (visible) {
			// Only a change to visible is tracked; hiding the tile records nothing.
			this.innerEventsTracker.trackShown();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Because the flag is cleared after the first start, later resumes do not replay the
		// animation, even after the view is rebuilt.
		if (this.animationPending) {
			this.animator.start();
			this.animationPending = false;
		}
	}

	/**
	 * Writes the same integer to the bar and, as decimal text, to the label; for example, 42 sets
	 * the bar to 42 of 99 and shows "42".
	 */
	private final void setLevel(ViewHolder holder, int value) {
		holder.getLevelProgress().setProgress(value);
		holder.getLevelText().setText(String.valueOf(value));
	}

	/**
	 * A logged-out user gets the login screen, launched for a result with request code 1535, and
	 * nothing else happens here. A logged-in user goes straight to their own achievements by uid.
	 */
	private final void openMyLevel() {
		if (!this.authSessionManager.isAuthorized()) {
			this.activityResultManager.startActivityForResult(AuthIntents.getLoginIntent(getActivity()), 1535);
			return;
		}
		AuthSession authSession = this.authSessionManager.getAuthSession();
		Intrinsics.checkExpressionValueIsNotNull(authSession, "authSessionManager.authSession");
		String uid = authSession.getUid();
		Intrinsics.checkExpressionValueIsNotNull((Object) uid, "authSessionManager.authSession.uid");
		showUserAchievements(uid);
	}

	private final void showUserAchievements(String uid) {
		this.innerEventsTracker.trackOpenAchievements();
		RootNavigationController rootNavigationController2 = this.rootNavigationController;
		UserAchievementsScreen.Companion companion = UserAchievementsScreen.COMPANION;
		// The uid goes into a new Bundle through the screen's own companion, and navigation then
		// goes by the fragment tag string.
		Bundle arguments = new Bundle();
		companion.putUid(arguments, uid);
		rootNavigationController2.navigateTo("mobi.garlavel.achievements.list.UserAchievementsFragment.TAG", arguments);
	}

	public static final Companion getCOMPANION() {
		return COMPANION;
	}

	static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public final class ViewHolder extends BaseViewHolder {
		@BindView(R.id.levelProgress)
		public ProgressBar levelProgress;
		@BindView(R.id.levelText)
		public TextView levelText;
		/**
		 * Cache from view id to view, created lazily on the first findCachedViewById call.
		 */
		private HashMap viewCache;

		public ViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
		}

		public final ProgressBar getLevelProgress() {
			ProgressBar progressBar = this.levelProgress;
			if (progressBar != null) {
				return progressBar;
			}
			Intrinsics.throwUninitializedPropertyAccessException("levelProgress");
			throw null;
		}

		public final TextView getLevelText() {
			TextView textView = this.levelText;
			if (textView != null) {
				return textView;
			}
			Intrinsics.throwUninitializedPropertyAccessException("levelText");
			throw null;
		}

		@OnClick({R.id.showMyLevelButton})
		public final void onShowMyLevelButtonClicked() {
			// Delegates to the outer controller's openMyLevel, so the login check applies to this
			// path as well.
			ElementsAchievementsViewController.this.openMyLevel();
		}

		@Override
		public View findCachedViewById(int id) {
			// On a miss, the container view is searched and the result is cached. A null result is
			// stored too, but get then returns null again, so the next call searches again. With
			// no container view, the method returns null and caches nothing.
			if (this.viewCache == null) {
				this.viewCache = new HashMap();
			}
			View view = (View) this.viewCache.get(Integer.valueOf(id));
			if (view == null) {
				View containerView = getContainerView();
				if (containerView == null) {
					return null;
				}
				View findViewById = containerView.findViewById(id);
				this.viewCache.put(Integer.valueOf(id), findViewById);
				return findViewById;
			}
			return view;
		}
	}
}
