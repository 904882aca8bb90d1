/*
 * Runs a multi-step onboarding overlay on top of a container view, driven by the static step
 * counter. start inflates and binds the overlay, then runCurrentStep dispatches on step. Show
 * cases set step to the value that will end them. Wait cases bump step and post a delayed
 * onStepFinished, which runs the next case. A gesture caught by one of the two inner touch
 * listeners, or a timer, ends a hint through dismissView, which fades it out and calls
 * onStepFinished again. releaseIntro tears down views, pending callbacks and bindings, and rewinds
 * step so that a later start resumes; visibility changes go out to registered listeners.
 */
package mobi.garlavel.gallery.intro;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.extras.os.SafeHandler;
import co.milavia.bricks.extras.utils.ViewVisibility;
import co.milavia.bricks.views.ImageViewEx;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.analytics.tracking.AnalyticsTracker;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.gallery.ContainerProvider;
import mobi.garlavel.gallery.VisibilityListener;
import mobi.garlavel.util.AnimationHelper;
import mobi.garlavel.view.TouchGestureListener;

import androidx.collection.ArraySet;

public class LongIntroViewController {

	private static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);
	private static final long TWO_SECONDS_MS = TimeUnit.SECONDS.toMillis(2);
	private static final long THREE_SECONDS_MS = TimeUnit.SECONDS.toMillis(3);
	private static final long FOUR_SECONDS_MS = TimeUnit.SECONDS.toMillis(4);

	// Index of the current onboarding step, kept across instances
	static int step = 0;

	@BindView(R.id.introAnimation)
	protected LottieAnimationView introAnimation;

	@BindView(R.id.menu_button_placeholder)
	protected ImageViewEx menuButtonPlaceholder;

	@BindView(R.id.central_text)
	protected TextView centralText;

	@BindView(R.id.screen_button)
	protected TextView screenButton;

	@BindView(R.id.background)
	protected View background;

	@BindView(R.id.screen_blocker)
	protected View screenBlocker;

	@BindView(R.id.root_notifications_descriptions)
	protected View descriptions;

	@BindView(R.id.shuffle_button_placeholder)
	protected View shuffleButtonPlaceHolder;

	@BindView(R.id.intro)
	protected View introRoot;

	@BindView(R.id.introContentLayout)
	protected View introContentLayout;

	@BindView(R.id.introSloganLayout)
	protected View introSloganLayout;

	@BindView(R.id.intro_text_big)
	protected TextView introTextBig;

	@BindView(R.id.intro_text_small)
	protected TextView introTextSmall;

	private Context context;

	private View introView;

	/**
	 * Last fade started by dismissView or fadeOutIntro; kept so that releaseIntro and fadeOutIntro
	 * can cancel it.
	 */
	ViewPropertyAnimator fadeAnimator;

	private IntroSwipeListener swipeListener;

	private IntroGestureListener gestureListener;

	private Unbinder unbinder;

	/**
	 * An ArraySet, so adding the same listener twice registers it only once.
	 */
	private final Set<VisibilityListener> visibilityListeners = new ArraySet<>();

	private StepListener stepListener;

	/**
	 * Set true by start and showStepWithImage, false by releaseIntro; dismissView, fadeOutIntro
	 * and the animation-load callback do nothing while it is false.
	 */
	private boolean visible;
	private final ContainerProvider containerProvider;
	/**
	 * Every delayed step advance is posted here, so releaseIntro and the swipe skips can drop all
	 * pending ones with removeCallbacksAndMessages(null).
	 */
	private SafeHandler handler = new SafeHandler();
	private final FragmentManager.FragmentLifecycleCallbacks fragmentCallback = new FragmentLifecycleCallback(this);
	final AnalyticsTracker analytics;

	public LongIntroViewController(ContainerProvider containerProvider,
								   FragmentManager fm,
								   AnalyticsTracker analytics) {
		this.containerProvider = containerProvider;
		this.analytics = analytics;
		// false means only fragments of this manager are observed, not nested child fragments.
		fm.registerFragmentLifecycleCallbacks(fragmentCallback, false);
	}

	private void showTapFullscreenHint() {
		step = 8;
		introView.setOnTouchListener(swipeListener);
		showStepWithImage(R.drawable.ic_tap_to_fullscreen, "tap to fullscreen");
		analytics.getOnboardingTracker().trackEvent("tap_fullscreen");
	}

	/**
	 * After the slide hint is dismissed, the screen waits here for a second right swipe, which
	 * advances to case 2; lifting the finger without a swipe restarts from step 0.
	 */
	private void blockScreenForSwipe() {
		step = 2;
		screenBlocker.setVisibility(View.VISIBLE);
		screenBlocker.setOnTouchListener(swipeListener);
	}

	private void blockScreenAfterDelay() {
		step = 24;
		screenBlocker.setVisibility(View.VISIBLE);
		screenBlocker.setOnTouchListener(gestureListener);
		// step is read when the callback fires, not when it is posted, so it runs case 24 unless
		// step changed meanwhile.
		handler.postDelayed(() -> onStepFinished(step), ONE_SECOND_MS);
	}

	private void blockScreenForContinueDelay() {
		step = 20;
		screenBlocker.setVisibility(View.VISIBLE);
		screenBlocker.setOnTouchListener(gestureListener);
		handler.postDelayed(() -> onStepFinished(step), ONE_SECOND_MS);
	}

	private void fadeOutIntro() {
		// Both flags are stored before the visibility check, so the intro counts as shown even
		// when nothing is on screen to fade.
		Preferences.getInstance().putBoolean("pref.long.intro.was.shown", true);
		Preferences.getInstance().putBoolean("pref.intro.was.shown", true);
		if (!visible) {
			return;
		}
		ShowAnimationListener listener = new ShowAnimationListener(this);
		AnimationHelper.cancelAnimator(fadeAnimator);
		fadeAnimator = AnimationHelper.fadeAlpha(introView, introView.getAlpha(), 0.0f, 500, listener);
		// Runs only when the 500 ms fade ends normally; the looping animation is stopped before
		// releaseIntro removes the view.
		fadeAnimator.withEndAction(() -> {
			introAnimation.setRepeatCount(0);
			introAnimation.cancelAnimation();
			introAnimation.clearAnimation();
			hideAllViews();
			releaseIntro();
		});
	}

	/**
	 * Order matters: pending callbacks and the fade are cancelled before unbinding, so no queued
	 * step touches the nulled view fields. The unbinder check makes a second call skip view
	 * removal and unbinding.
	 */
	final void releaseIntro() {
		setVisible(false);
		AnimationHelper.cancelAnimator(fadeAnimator);
		handler.removeCallbacksAndMessages(null);
		if (unbinder != null) {
			ViewVisibility.removeFromParent(introView);
			unbinder.unbind();
			unbinder = null;
		}
		introView = null;
		// Step back so the interrupted step runs again on the next start
		if (step != 0 && step != 21 && step != 25) {
			// For example, releasing while the swipe-up hint is shown (step 4) stores 3, so case 3
			// shows that hint again. At 21 and 25 the cases themselves show the continue screens,
			// so those values are kept.
			step--;
		}
	}

	/**
	 * The view is inflated with attachToRoot false and then added by hand, so the layout gets the
	 * container's params and the returned view is the layout root. Views are hidden and listeners
	 * cleared so that runCurrentStep starts from a blank overlay.
	 */
	private void inflateIntro() {
		ViewGroup container = (ViewGroup) containerProvider.getContainer();
		introView = LayoutInflater.from(context).inflate(R.layout.layout_long_intro, container, false);
		container.addView(introView);
		unbinder = ButterKnife.bind(this, introView);
		introView.setVisibility(View.VISIBLE);
		hideAllViews();
		clearTouchListeners();
	}

	private boolean isVisible() {
		return visible;
	}

	/**
	 * Each run resets listeners and visibility first, so a case only shows what it uses. Example:
	 * after the swipe-up hint is dismissed, step is 4; case 4 sets 5 and posts onStepFinished(5)
	 * four seconds later, which shows the swipe-down hint. A value without a case, such as 26,
	 * leaves every view hidden.
	 */
	private void runCurrentStep() {
		clearTouchListeners();
		hideAllViews();
		switch (step) {
			case 0:
				showSlideIntro();
				break;
			case 1:
				blockScreenForSwipe();
				break;
			case 2:
				step = 3;
				blockScreenThenAdvance(ONE_SECOND_MS);
				break;
			case 3:
				showSwipeUpHint();
				break;
			case 4:
				step = 5;
				blockScreenThenAdvance(FOUR_SECONDS_MS);
				break;
			case 5:
				showSwipeDownHint();
				break;
			case 6:
				step = 7;
				blockScreenThenAdvance(TWO_SECONDS_MS);
				break;
			case 7:
				showTapFullscreenHint();
				break;
			case 8:
				step = 9;
				blockScreenThenAdvance(ONE_SECOND_MS);
				break;
			case 9:
				showLongTapHint();
				break;
			case 10:
				step = 11;
				blockScreenThenAdvance(TWO_SECONDS_MS);
				break;
			case 11:
				showDoubleTapHint();
				break;
			case 12:
				step = 13;
				blockScreenThenAdvance(ONE_SECOND_MS);
				break;
			case 13:
				showDescriptions();
				break;
			case 14:
				step = 15;
				blockScreenThenAdvance(ONE_SECOND_MS);
				break;
			case 15:
				showShuffleHint();
				break;
			case 16:
				step = 17;
				// A zero delay still posts, so case 17 runs on a later message, not inside this
				// call.
				blockScreenThenAdvance(0L);
				break;
			case 17:
				showSearchDelay();
				break;
			case 18:
				step = 19;
				// Set before the hint because pressButtonThenAdvance reports step when its delay
				// ends.
				showMenuButtonHint();
				break;
			case 19:
				blockScreenForContinueDelay();
				break;
			case 20:
				step = 21;
				blockScreenThenAdvance(TWO_SECONDS_MS);
				break;
			case 21:
				showSubscriptionsContinue();
				break;
			case 22:
				step = 23;
				showMenuButtonHint();
				break;
			case 23:
				blockScreenAfterDelay();
				break;
			case 24:
				step = 25;
				blockScreenThenAdvance(TWO_SECONDS_MS);
				break;
			case 25:
				showExploreContinue();
				break;
		}
	}

	private void clearTouchListeners() {
		introView.setOnTouchListener(null);
		screenBlocker.setOnTouchListener(null);
	}

	/**
	 * The placeholders become INVISIBLE rather than GONE, so they keep their layout space.
	 */
	private void hideAllViews() {
		introContentLayout.setVisibility(View.GONE);
		screenBlocker.setVisibility(View.GONE);
		background.setVisibility(View.GONE);
		descriptions.setVisibility(View.GONE);
		shuffleButtonPlaceHolder.setVisibility(View.INVISIBLE);
		centralText.setVisibility(View.GONE);
		screenButton.setVisibility(View.GONE);
		menuButtonPlaceholder.setVisibility(View.INVISIBLE);
		introTextSmall.setVisibility(View.INVISIBLE);
	}

	private void showSearchDelay() {
		step = 18;
		// Step 18 is later ended by a single tap in onSingleTapConfirmed.
		handler.postDelayed(new DelayedStepRunnable(this), ONE_SECOND_MS);
	}

	private void showMenuButtonHint() {
		// Aligns the placeholder's centre with the toolbar title found in the window's view tree.
		moveViewToTarget(R.id.toolbarMainTitle, menuButtonPlaceholder);
		menuButtonPlaceholder.setVisibility(View.VISIBLE);
		screenBlocker.setVisibility(View.VISIBLE);
		screenBlocker.setOnTouchListener(gestureListener);
		pressButtonThenAdvance(menuButtonPlaceholder);
	}

	private void showDescriptions() {
		step = 14;
		screenBlocker.setVisibility(View.VISIBLE);
		screenBlocker.setOnTouchListener(gestureListener);
		// Step 14 ends only through the got-it button (onGotItClick).
		fadeIn(background, 500);
		fadeIn(descriptions, 500);
	}

	private void showDoubleTapHint() {
		step = 12;
		introView.setOnTouchListener(swipeListener);
		showStepWithImage(R.drawable.ic_doubletap_to_smile, "double tap to smile");
		analytics.getOnboardingTracker().trackEvent("double_tap_smile");
	}

	private void showExploreContinue() {
		step = 26;
		showCentralText(R.string.memes_that_are);
		analytics.getOnboardingTracker().trackEvent("explore_continue_viewed");
	}

	private void showLongTapHint() {
		step = 10;
		introView.setOnTouchListener(swipeListener);
		showStepWithImage(R.drawable.ic_tap_to_fullscreen, "longtap to share");
		analytics.getOnboardingTracker().trackEvent("long_tap_share");
	}

	private void showShuffleHint() {
		step = 16;
		moveViewToTarget(R.id.action_shuffle, shuffleButtonPlaceHolder);
		screenBlocker.setVisibility(View.VISIBLE);
		screenBlocker.setOnTouchListener(gestureListener);
		fadeIn(background, 500);
		fadeIn(centralText, 500);
		fadeIn(shuffleButtonPlaceHolder, 500);
		analytics.getOnboardingTracker().trackEvent("tap_shuffle");
	}

	private void showSubscriptionsContinue() {
		step = 22;
		showCentralText(R.string.here_ara_memes);
		analytics.getOnboardingTracker().trackEvent("subscriptions_continue_viewed");
	}

	private void showSwipeUpHint() {
		step = 4;
		introView.setOnTouchListener(swipeListener);
		showAnimatedStep(R.raw.comments_swipe, "swipe up\nto view comments");
		analytics.getOnboardingTracker().trackEvent("swipe_up_comments");
	}

	private void showSlideIntro() {
		step = 1;
		introView.setOnTouchListener(swipeListener);
		introTextSmall.setVisibility(View.VISIBLE);
		showAnimatedStep(R.raw.intro, "just slide & smile");
		analytics.getOnboardingTracker().trackEvent("swipe_to_smile");
	}

	private void showSwipeDownHint() {
		step = 6;
		introView.setOnTouchListener(swipeListener);
		showAnimatedStep(R.raw.summary_swipe, "swipe down\nto view summary");
		analytics.getOnboardingTracker().trackEvent("swipe_down_summary");
	}

	@OnClick(R.id.button_got_it)
	void onGotItClick() {
		if (step == 14) {
			dismissView(descriptions, null);
		}
	}

	@OnClick(R.id.shuffle_button_placeholder)
	void onShufflePlaceholderClick() {
		if (step == 16) {
			dismissView(centralText, shuffleButtonPlaceHolder);
		}
	}

	/**
	 * Blocks the screen at once but fades in the text and button only after one second; a single
	 * tap then ends the step according to step (22 or 26).
	 */
	final void showCentralText(int resId) {
		centralText.setText(resId);
		screenButton.setText(R.string.onboarding_calendar_continue);
		screenBlocker.setVisibility(View.VISIBLE);
		screenBlocker.setOnTouchListener(gestureListener);
		handler.postDelayed(() -> {
			fadeIn(background, 500);
			fadeIn(centralText, 500);
			fadeIn(screenButton, 500);
		}, ONE_SECOND_MS);
	}

	public void removeVisibilityListener(VisibilityListener listener) {
		visibilityListeners.remove(listener);
	}

	/**
	 * The listener hears each finished step, including 25, before the next case runs.
	 * runCurrentStep reads the static step, not stepNumber, so callers must already have moved
	 * step to the value to run.
	 */
	void onStepFinished(int stepNumber) {
		if (stepListener != null) {
			stepListener.onStepChanged(stepNumber);
		}
		// Step 25 is not run right away; it waits for the next start
		if (stepNumber == 25) {
			step++;
			return;
		}
		runCurrentStep();
	}

	public void addVisibilityListener(VisibilityListener listener) {
		visibilityListeners.add(listener);
	}

	/**
	 * Screen coordinates of the view's centre: a view at (100, 200) sized 50 x 40 gives (125,
	 * 220). Integer division drops half pixels.
	 */
	private Point computeCenter(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);

		int centerX = location[0] + view.getWidth() / 2;
		int centerY = location[1] + view.getHeight() / 2;
		return new Point(centerX, centerY);
	}

	public void setStepListener(StepListener stepListener) {
		this.stepListener = stepListener;
	}

	private void setVisible(boolean visible) {
		// Repeated calls with the same value notify nobody.
		if (this.visible == visible) {
			return;
		}
		this.visible = visible;
		for (VisibilityListener listener : visibilityListeners) {
			listener.onVisibilityChanged(visible);
		}
	}

	/**
	 * Order matters: the listeners must exist before runCurrentStep installs them, and visible
	 * must be true first, or the callback of an async animation load is dropped.
	 */
	public void start(Context context) {
		this.context = context;
		swipeListener = new IntroSwipeListener(context);
		gestureListener = new IntroGestureListener(context);
		inflateIntro();
		setVisible(true);
		runCurrentStep();
	}

	/**
	 * Simulates a press: performClick fires the button's click handling, the pressed state stays
	 * drawn for 800 ms, and then the current step is finished.
	 */
	private void pressButtonThenAdvance(ImageViewEx button) {
		button.performClick();
		button.setPressed(true);
		button.invalidate();
		handler.postDelayed(() -> {
			button.setPressed(false);
			button.invalidate();
			onStepFinished(step);
		}, 800);
	}

	/**
	 * Sets the gesture listener after callers set the swipe listener; the last assignment wins, so
	 * taps, long presses and double taps reach IntroGestureListener.
	 */
	private void showStepWithImage(int imageResource, String text) {
		setVisible(true);
		introAnimation.setVisibility(View.VISIBLE);
		introAnimation.setImageResource(imageResource);
		introView.setOnTouchListener(gestureListener);
		fadeIn(introContentLayout, 1000);
		fadeIn(background, 500);
		showText(text);
	}

	/**
	 * Touches on the blocker go to the swipe listener, so a swipe can skip the wait in steps 2, 5,
	 * 7 and 11; the other waits run their full delay.
	 */
	private void blockScreenThenAdvance(long delay) {
		screenBlocker.setOnTouchListener(swipeListener);
		screenBlocker.setVisibility(View.VISIBLE);
		handler.postDelayed(() -> onStepFinished(step), delay);
	}

	/**
	 * Shifts viewToMove through its margins by the gap between the two centres: a target centre x
	 * of 900 and a current one of 500 give dx 400, so leftMargin grows by 400 and rightMargin
	 * shrinks by 400. Returns silently when the target id is not in the window. The params must be
	 * RelativeLayout.LayoutParams or the cast throws.
	 */
	private void moveViewToTarget(int targetViewId, View viewToMove) {
		View targetView = introRoot.getRootView().findViewById(targetViewId);
		if (targetView == null) {
			return;
		}
		Point targetCenter = computeCenter(targetView);
		Point currentCenter = computeCenter(viewToMove);
		int dx = targetCenter.x - currentCenter.x;
		int dy = targetCenter.y - currentCenter.y;
		RelativeLayout.LayoutParams params =
				(RelativeLayout.LayoutParams) viewToMove.getLayoutParams();
		params.leftMargin += dx;
		params.rightMargin += -dx;
		params.topMargin += dy;
		viewToMove.setLayoutParams(params);
		viewToMove.requestLayout();
	}

	private void showAnimatedStep(int animationResource, String text) {
		// Loops without end, and restarts from the first frame on each loop.
		introAnimation.setRepeatCount(LottieDrawable.INFINITE);
		introAnimation.setRepeatMode(LottieDrawable.RESTART);
		introAnimation.setVisibility(View.VISIBLE);
		// Loads asynchronously; the content appears when the composition arrives.
		loadAnimation(context, animationResource);
		fadeIn(introContentLayout, 1000);
		fadeIn(background, 500);
		showText(text);
	}

	/**
	 * Snaps alpha to 0 with a zero-length animation, then animates it to 1 over duration ms.
	 */
	private void fadeIn(View view, int duration) {
		view.setVisibility(View.VISIBLE);
		view.animate().alpha(0f).setDuration(0L).start();
		view.animate().alpha(1f).setDuration(duration).start();
		AnimationHelper.fadeAlpha(view, 0f, 1f, duration, null);
	}

	/**
	 * The callback may arrive after releaseIntro; the visibility check stops it from touching
	 * unbound views.
	 */
	private void loadAnimation(Context context, int animationResource) {
		LottieCompositionFactory.fromRawRes(context, animationResource).addListener(animation -> {
			if (!isVisible()) return;
			introContentLayout.setVisibility(View.VISIBLE);
			introAnimation.setComposition(animation);
			introAnimation.playAnimation();
			introView.setOnTouchListener(swipeListener);
		});
	}

	private void showText(String text) {
		ViewVisibility.setVisible(introTextBig, true);
		introTextBig.setText(text);
	}

	/**
	 * Ends the current step. During the 500 ms fade, touches go to the blocker's gesture listener
	 * and the background fades too. When the fade completes, both views are hidden and
	 * onStepFinished(step) runs the next case. The fade is kept in fadeAnimator so that
	 * releaseIntro can cancel it before it advances.
	 */
	private void dismissView(View view,
							 View secondaryView) {
		if (!visible) {
			return;
		}
		clearTouchListeners();
		screenBlocker.setOnTouchListener(gestureListener);
		screenBlocker.setVisibility(View.VISIBLE);
		HideAnimationListener listener = new HideAnimationListener(this);
		if (secondaryView != null) {
			AnimationHelper.animateAlphaTo(secondaryView, 0f, 500);
		}
		background.animate().alpha(0f).setDuration(500).start();
		fadeAnimator = AnimationHelper.fadeAlpha(view, view.getAlpha(), 0.0f, 500, listener);
		fadeAnimator.withEndAction(() -> {
			introAnimation.setRepeatCount(0);
			introAnimation.cancelAnimation();
			introAnimation.clearAnimation();
			view.setVisibility(View.GONE);
			background.setVisibility(View.GONE);
			onStepFinished(step);
		});
	}

	public interface StepListener {
		void onStepChanged(int step);
	}

	/**
	 * A swipe in the hinted direction dismisses the hint, while a swipe during a timed wait skips
	 * the wait.
	 */
	private class IntroSwipeListener extends TouchGestureListener {
		boolean swiped;
		float startX;
		float startY;
		int contentHeight;
		int sloganWidth;

		public IntroSwipeListener(Context context) {
			super(context);
		}

		@Override
		public boolean onSwipeDown() {
			if (step == 6) {
				swiped = true;
				dismissView(introContentLayout, null);
			} else if (step == 5 || step == 11) {
				// Drops the pending delayed advance so the step is not finished twice.
				handler.removeCallbacksAndMessages(null);
				onStepFinished(step);
				return true;
			}
			return false;
		}

		@Override
		public boolean onSwipeRight() {
			if (step == 1) {
				swiped = true;
				dismissView(introContentLayout, null);
			} else if (step == 2) {
				onStepFinished(step);
				return true;
			}
			return false;
		}

		@Override
		public boolean onSwipeUp() {
			if (step == 4) {
				swiped = true;
				dismissView(introContentLayout, null);
			} else if (step == 7) {
				handler.removeCallbacksAndMessages(null);
				onStepFinished(step);
				return true;
			}
			return false;
		}

		@Override
		public void onSwipeEnd() {
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The base class runs first, so the swipe callbacks may already have set swiped by the
			// time ACTION_UP is checked.
			boolean result = super.onTouch(v, event);
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					swiped = false;
					startX = event.getRawX();
					startY = event.getRawY();
					sloganWidth = introSloganLayout.getWidth();
					contentHeight = introContentLayout.getHeight();
					break;
				case MotionEvent.ACTION_MOVE:
					float dx = startX - event.getRawX();
					float dy = startY - event.getRawY();
					// Drag fractions: 100 px right on a 400 px slogan gives ddx 0.25 and alpha
					// 0.75; starting at y 800 and dragging up 200 gives ddy 0.25.
					float ddx = dx < 0 ? -dx / sloganWidth : 0f;
					float ddy = dy > 0 ? dy / startY : 0f;
					// Negative when dragging down: with content height 1600, a start at 800 and a
					// drag of 200 down, this is -200/800 = -0.25, so alpha is 0.75 in case 6.
					float ddydown = dy < 0 ? dy / (contentHeight - startY) : 0f;
					// Fade the content out as it is dragged in the hinted direction
					switch (step) {
						case 1:
							AnimationHelper.animateAlphaTo(introContentLayout, 1.0f - ddx, 0);
							break;
						case 4:
							AnimationHelper.animateAlphaTo(introContentLayout, 1.0f - ddy, 0);
							break;
						case 6:
							AnimationHelper.animateAlphaTo(introContentLayout, 1.0f + ddydown, 0);
							break;
					}
					break;
				case MotionEvent.ACTION_UP:
					if (swiped) {
						return true;
					}
					// Lifting without a right swipe during the step-2 wait restarts from the slide
					// intro.
					if (step == 2) {
						step = 0;
						runCurrentStep();
					} else {
						// Any other release without a swipe restores full opacity.
						AnimationHelper.animateAlphaTo(introContentLayout, 1.0f, 0);
					}
					break;
			}
			return result;
		}
	}

	/**
	 * Handles taps, double taps and long presses on the intro or the blocker; each callback acts
	 * only when step matches the hint it ends.
	 */
	private class IntroGestureListener implements View.OnTouchListener, GestureDetector.OnGestureListener,
												  GestureDetector.OnDoubleTapListener {
		private final GestureDetector detector;

		private IntroGestureListener(Context context) {
			detector = new GestureDetector(context, this);
			detector.setOnDoubleTapListener(this);
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return detector.onTouchEvent(event);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true on down lets GestureDetector go on to report taps and long presses.
			return true;
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (step == 12) {
				dismissView(introContentLayout, null);
			}
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			switch (step) {
				case 8:
					dismissView(introContentLayout, null);
					break;
				case 18:
					analytics.getOnboardingTracker().trackEvent("shuffle_continue_tapped");
					dismissView(screenButton, centralText);
					break;
				case 22:
					analytics.getOnboardingTracker().trackEvent("subscriptions_continue_tapped");
					dismissView(screenButton, centralText);
					break;
				case 26:
					analytics.getOnboardingTracker().trackEvent("explore_continue_tapped");
					// The final screen fades the whole overlay out instead of advancing.
					fadeOutIntro();
					break;
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (step == 10) {
				dismissView(introContentLayout, null);
			}
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}
	}
}
