/*
 * Shows and dismisses an intro overlay inflated into a parent view. attach must run first, because
 * it inflates the layout, binds the views and installs the swipe and tap touch listener. showIntro
 * makes the overlay visible and loads the intro composition from assets asynchronously. hideIntro
 * slides the slogan off, then fades the container out and reports it hidden. destroy sets the
 * dismissed flag, cancels any pending animators and unbinds the views. The visibility listener is
 * called without a null check, so setVisibilityListener must run before showIntro.
 */
package mobi.garlavel.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

import mobi.garlavel.R;
import mobi.garlavel.analytics.core.Analytics;
import mobi.garlavel.app.Prefs;
import mobi.garlavel.util.ImageUtils;
import mobi.garlavel.util.ViewUtils;
import mobi.garlavel.view.GestureTouchListener;

public class IntroHelper {

	@BindView(R.id.introAnimation)
	protected LottieAnimationView introAnimation;

	@BindView(R.id.introSloganLayout)
	protected View introSloganLayout;

	@BindView(R.id.introContentLayout)
	protected View introContentLayout;

	private Context context;
	private Unbinder unbinder;
	private ViewPropertyAnimator sloganAnimator;

	protected View container;
	/**
	 * Set only by destroy; the asynchronous callbacks check it so they do not touch views that
	 * have already been unbound.
	 */
	private boolean dismissed = false;

	private VisibilityListener listener;
	private ViewPropertyAnimator hideAnimator;

	public IntroHelper(Context context) {
		super();
		this.context = context;
	}

	public void attach(ViewGroup parent) {
		container = LayoutInflater.from(context).inflate(R.layout.layout_intro, parent, false);
		parent.addView(container);
		unbinder = ButterKnife.bind(this, container);
		setupTouch(context);
	}

	private void unbindViews() {
		if (unbinder != null) {
			// Runs while container and the bound fields are still set, because unbind then nulls
			// the bound fields.
			ViewUtils.release(container);

			unbinder.unbind();
			unbinder = null;
		}
	}

	public void setVisibilityListener(VisibilityListener listener) {
		this.listener = listener;
	}

	private void setupTouch(Context ctx) {
		setTouchListener(new GestureTouchListener(ctx) {

			// Per-gesture state, reset on each ACTION_DOWN.
			float startOffset;
			int sloganWidth;
			boolean moved;

			@Override
			public void onSwipe() {
				moved = true;
				hideIntro();
			}

			@Override
			public void onClick() {
				hideIntro();
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean consumed = super.onTouch(v, event);
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					moved = false;
					// Keeps the distance between the slogan's left edge and the finger. With the
					// slogan at x 0 and the finger at rawX 300 this is -300, so moving the finger
					// to 200 puts the slogan at -100.
					startOffset = introSloganLayout.getX() - event.getRawX();
					sloganWidth = introSloganLayout.getWidth();
					break;
				case MotionEvent.ACTION_MOVE:
					final float rawX = event.getRawX();
					float newX = rawX + startOffset;
					// Fraction of the slogan width dragged. With a width of 400 and newX of -100,
					// offset is -0.25 and alpha is 0.75; dragging right clamps x to 0 and keeps
					// alpha at 1.
					float offset = newX / sloganWidth;
					float alpha = 1f + (newX < 0 ? offset : 0);
					introSloganLayout.animate().x(newX < 0 ? newX : 0).alpha(alpha).setDuration(0).start();
					introAnimation.animate().alpha(alpha).setDuration(0).start();
					break;
				case MotionEvent.ACTION_UP:
					// A gesture with no swipe snaps the slogan and animation back to full opacity;
					// after a swipe, hideIntro's slide takes over.
					if (!moved) {
						introSloganLayout.animate().x(0).alpha(1).setDuration(0).start();
						introAnimation.animate().alpha(1).setDuration(0).start();
					}
					break;
				}
				return consumed;
			}
		});
	}

	/**
	 * Passing null removes touch handling; hideIntro does this so further touches cannot start
	 * another hide.
	 */
	public void setTouchListener(GestureTouchListener touchListener) {
		container.setOnTouchListener(touchListener);
	}

	protected static final String LOTTIE_JSON_PATH_INTRO = "intro.json";

	public void showIntro() {
		container.setVisibility(View.VISIBLE);
		introAnimation.a(true);

		listener.onVisibilityChanged(true);

		// The composition arrives asynchronously, so it is applied only if destroy has not run in
		// the meantime.
		LottieComposition.Factory.fromAssetFileName(container.getContext(), LOTTIE_JSON_PATH_INTRO,
				new OnCompositionLoadedListener() {
					@Override
					public void onCompositionLoaded(LottieComposition composition) {
						if (!dismissed) {
							introContentLayout.setVisibility(View.VISIBLE);
							introAnimation.setComposition(composition);
							introAnimation.b();
						}
					}
				});
		Analytics.getInstance().getTracker().trackIntroShown();

	}

	public void hideIntro() {
		// Detaches touch input first so repeated taps or swipes during the hide are ignored.
		setTouchListener(null);

		// Slides the slogan from its current x to minus its width while alpha goes from 1 to 0,
		// with 200 passed as the duration argument.
		sloganAnimator = ImageUtils.animateSlide(introSloganLayout, 200, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				sloganAnimator = null;
			}
		}, introSloganLayout.getX(), -introSloganLayout.getWidth(), 1f, 0f);
		// The container fade starts only after the slogan slide ends, and it is skipped once
		// destroy has run.
		sloganAnimator.withEndAction(new Runnable() {
			@Override
			public void run() {
				if (!dismissed) {
					introAnimation.a(false);
					introAnimation.c();
					introAnimation.clearAnimation();

					hideAnimator = ImageUtils.animateHide(container, new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							container.setVisibility(View.GONE);
							introContentLayout.setVisibility(View.GONE);
							listener.onVisibilityChanged(false);
							hideAnimator = null;
						}
					});
				}
			}
		});
		// The shown preference is written as soon as the hide begins, not when the fade finishes.
		Prefs.getInstance().putBoolean("pref.intro.was.shown", true);
	}

	public void destroy() {
		dismissed = true;

		// Callbacks are detached before cancelling so no end callback touches views that
		// unbindViews is about to clear.
		if (sloganAnimator != null) {
			sloganAnimator.withEndAction(null);
			sloganAnimator.setListener(null);
			sloganAnimator.cancel();
		}

		if (hideAnimator != null) {
			hideAnimator.setListener(null);
			hideAnimator.cancel();
		}

		unbindViews();
	}

	public interface VisibilityListener {
		void onVisibilityChanged(boolean visible);
	}

}
