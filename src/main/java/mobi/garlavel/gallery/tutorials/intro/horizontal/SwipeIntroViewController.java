/*
 * Shows a swipe intro over the gallery's content view and removes it with a two-stage exit. show
 * inflates the intro layout into that view, binds its child views, installs a touch listener and
 * starts loading a looping Lottie animation. A left swipe or a tap calls finishIntro, which slides
 * the slogan off to the left, then fades the whole intro out, and finally release detaches and
 * unbinds it. The shown flag drives the visibility callbacks and makes late Lottie results be
 * dropped. The destroyed flag keeps the fade and its end listener from touching views after
 * release has nulled them. Subclasses can change the slogan, the looping and the gesture through
 * protected hooks.
 */
package mobi.garlavel.gallery.tutorials.intro.horizontal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.OverlayVisibilityCallback;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.view.OnSwipeTouchListener;

public class SwipeIntroViewController implements IntroViewController {

    /**
     * Listeners told of visibility changes. It is a set, so a callback added twice is told once,
     * and it is copy-on-write, so a callback may add or remove callbacks while notifyVisibility is
     * looping over them.
     */
    private final Set<OverlayVisibilityCallback> callbacks = new CopyOnWriteArraySet<>();
    private final InnerEventsTracker eventsTracker;
    /**
     * Set by release and cleared by show. fadeOut and its end listener check it because after
     * release the bound views are null.
     */
    private boolean destroyed = false;
    /**
     * Running fade of the whole intro view, kept so release can cancel it.
     */
    @Nullable
    private ViewPropertyAnimator fadeAnimator;
    @BindView(R.id.introAnimation)
    protected LottieAnimationView introAnimation;
    @Nullable
    private View introView;
    /**
     * Running slide of the slogan, kept so release can cancel it and cleared when the slide ends.
     */
    @Nullable
    private ViewPropertyAnimator slideAnimator;
    @BindView(R.id.introContentLayout)
    protected View introContentLayout;
    @BindView(R.id.introSloganLayout)
    protected View introSloganLayout;
    private final IntroManager introManager;
    /**
     * True from show until the fade ends or release runs. hide leaves it true while the slogan
     * slides, so a composition arriving then is still applied by onLottieLoaded.
     */
    private boolean shown;
    @BindView(R.id.tvIntroSlogan)
    protected TextView tvIntroSlogan;
    /**
     * Non-null only between show and release. release uses it to tell whether there is a view to
     * detach and unbind.
     */
    @Nullable
    private Unbinder unbinder;
    private final GalleryViewProvider viewProvider;

    /**
     * Dagger entry point: it pulls the events tracker out of InnerAnalytic and delegates to the
     * protected constructor, which subclasses can call with a tracker directly.
     */
    @Inject
    public SwipeIntroViewController(GalleryViewProvider galleryViewProvider, IntroManager introManager, InnerAnalytic innerAnalytic) {
        this(galleryViewProvider, introManager, innerAnalytic.innerEvents());
    }

    protected SwipeIntroViewController(GalleryViewProvider galleryViewProvider, IntroManager introManager, InnerEventsTracker innerEventsTracker) {
        this.viewProvider = galleryViewProvider;
        this.introManager = introManager;
        this.eventsTracker = innerEventsTracker;
    }

    /**
     * Whether the intro's animation plays in a loop; otherwise it stands on its first frame.
     */
    protected boolean isAnimated() {
        return true;
    }

    /**
     * Slogan text, written into tvIntroSlogan by show after binding. Subclasses override it to
     * pick another string.
     */
    @StringRes
    protected int getSloganRes() {
        return R.string.intro_slogan_top_2;
    }

    /**
     * The gesture that takes the intro away: a swipe to the left, the slogan following the finger.
     */
    protected View.OnTouchListener createTouchListener(Context context) {
        return new IntroTouchListener(context);
    }

    /**
     * Null before show and after release.
     */
    @Nullable
    protected View getIntroView() {
        return introView;
    }

    /**
     * Drags the slogan left under the finger, fading the slogan and the animation together, and
     * snaps both back if the finger lifts without a swipe. Swipe and tap recognition come from
     * OnSwipeTouchListener; this class adds only the drag feedback.
     */
    private class IntroTouchListener extends OnSwipeTouchListener {

        /** Offset between the slogan's x and the touch's raw x at touch down. */
        float touchOffsetX;

        /**
         * Set when a left swipe is recognised in the current gesture, so that ACTION_UP leaves the
         * slogan where it is for hide to slide from.
         */
        boolean swiped;

        /**
         * Slogan width read at touch down, used as the drag distance that takes alpha from 1 down
         * to 0.
         */
        int sloganWidth;

        public IntroTouchListener(Context context) {
            super(context);
        }

        @Override
        public boolean onSwipeLeft() {
            this.swiped = true;
            SwipeIntroViewController.this.finishIntro();
            return false;
        }

        @Override
        public void onTap() {
            SwipeIntroViewController.this.finishIntro();
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The parent's gesture detection runs first, so onSwipeLeft or onTap may already have
            // started hide before the drag feedback below is applied. Its result is what this
            // method returns.
            boolean onTouch = super.onTouch(view, motionEvent);
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // rawX here is the slogan's would-be x. Example: slogan at x 0, width 400,
                        // finger down at raw x 300 gives offset -300. Moving to 200 gives x -100,
                        // ratio -0.25 and alpha 0.75. Moving to 350 gives x 50, which becomes
                        // ratio 0, alpha 1 and x 0, so the slogan never moves right of its start.
                        float rawX = motionEvent.getRawX() + this.touchOffsetX;
                        float ratio = rawX / ((float) this.sloganWidth);
                        // Only dragging to the left fades the slogan out
                        if (!(rawX < 0.0f)) {
                            ratio = 0.0f;
                        }
                        float alpha = ratio + 1.0f;
                        // Duration 0 applies position and alpha at once, so the slogan tracks the
                        // finger without lag.
                        SwipeIntroViewController.this.introSloganLayout.animate().x(Math.min(rawX, 0.0f)).alpha(alpha).setDuration(0).start();
                        SwipeIntroViewController.this.introAnimation.animate().alpha(alpha).setDuration(0).start();
                    }
                } else if (!this.swiped) {
                    // Finger lifted without a swipe: the slogan goes back to x 0, and the slogan
                    // and animation return to full opacity.
                    SwipeIntroViewController.this.introSloganLayout.animate().x(0.0f).alpha(1.0f).setDuration(0).start();
                    SwipeIntroViewController.this.introAnimation.animate().alpha(1.0f).setDuration(0).start();
                }
            } else {
                this.swiped = false;
                // Storing the offset keeps the slogan at the same spot under the finger instead of
                // jumping so that its left edge meets the touch point.
                this.touchOffsetX = SwipeIntroViewController.this.introSloganLayout.getX() - motionEvent.getRawX();
                this.sloganWidth = SwipeIntroViewController.this.introSloganLayout.getWidth();
            }
            return onTouch;
        }
    }

    /**
     * Screen name sent to trackOnboardingViewed each time show runs.
     */
    public static final String EVENT_SWIPE_TO_SMILE = "swipe_to_smile";

    /**
     * Tears down what show set up. notifyVisibility(false) does nothing if the fade end already
     * reported, since it fires only on change. Both animators are cancelled and dropped. The view
     * is detached and unbound only if show bound it, which nulls the bound fields, so destroyed is
     * set to make fadeOut and its listener skip them.
     */
    private void release() {
        notifyVisibility(false);
        AnimationUtils.cancel(this.slideAnimator);
        this.slideAnimator = null;
        AnimationUtils.cancel(this.fadeAnimator);
        this.fadeAnimator = null;
        if (this.unbinder != null) {
            ViewUtils.removeFromParent(this.introView);
            this.unbinder.unbind();
            this.unbinder = null;
        }
        this.introView = null;
        this.destroyed = true;
    }

    /**
     * Shared by swipe and tap. It starts the exit animation and then reports to IntroManager at
     * once, without waiting for the animation to end.
     */
    protected void finishIntro() {
        hide();
        this.introManager.onIntroShown();
    }

    @Override
    public void addIntroCallback(@NonNull OverlayVisibilityCallback overlayVisibilityCallback) {
        this.callbacks.add(overlayVisibilityCallback);
    }

    /**
     * Runs when the raw Lottie resource finishes loading, which can be after the intro is gone;
     * the isShown check drops the composition in that case. The content layout becomes visible
     * only here, once there is something to draw.
     */
    private void onLottieLoaded(LottieComposition lottieComposition) {
        if (isShown()) {
            this.introContentLayout.setVisibility(View.VISIBLE);
            this.introAnimation.setComposition(lottieComposition);
            if (isAnimated()) {
                this.introAnimation.playAnimation();
            }
        }
    }

    /**
     * Second exit stage, started when the slogan slide ends. A repeat count of 0 plus cancel stops
     * the infinite loop set up in show. The end listener hides the views, reports invisibility and
     * calls release, unless release already ran during the fade.
     */
    private void fadeOut() {
        if (!this.destroyed) {
            this.introAnimation.setRepeatCount(0);
            this.introAnimation.cancelAnimation();
            this.introAnimation.clearAnimation();
            this.fadeAnimator = AnimationUtils.animateFadeOutJavaCompat(this.introView, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    if (!SwipeIntroViewController.this.destroyed) {
                        SwipeIntroViewController.this.introView.setVisibility(View.GONE);
                        SwipeIntroViewController.this.introContentLayout.setVisibility(View.GONE);
                        SwipeIntroViewController.this.notifyVisibility(false);
                        SwipeIntroViewController.this.fadeAnimator = null;
                        SwipeIntroViewController.this.release();
                    }
                }
            });
        }
    }

    /**
     * First exit stage, doing nothing unless shown. Removing the touch listener stops further
     * drags and repeated finishIntro calls. The slogan then slides from its current x, which may
     * be mid-drag, to minus its width while fading from 1 to 0 with a duration of 200, and its end
     * action starts fadeOut. shown stays true until the fade ends, so another call in the meantime
     * starts a new slide.
     */
    @Override
    public void hide() {
        if (this.shown) {
            this.introView.setOnTouchListener(null);
            this.slideAnimator = AnimationUtils.animateSlidingFadeOut(this.introSloganLayout, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    SwipeIntroViewController.this.slideAnimator = null;
                }
            }, this.introSloganLayout.getX(), -this.introSloganLayout.getWidth(), 1.0f, 0.0f);
            this.slideAnimator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    SwipeIntroViewController.this.fadeOut();
                }
            });
        }
    }

    @Override
    public boolean isShown() {
        return this.shown;
    }

    /**
     * Only a real change updates shown and notifies, so repeated calls with the same value are
     * ignored. Null entries in the set are skipped.
     */
    private void notifyVisibility(boolean visible) {
        if (this.shown != visible) {
            this.shown = visible;
            for (OverlayVisibilityCallback overlayVisibilityCallback : this.callbacks) {
                if (overlayVisibilityCallback != null) {
                    overlayVisibilityCallback.onVisibilityChanged(visible);
                }
            }
        }
    }

    @Override
    public void removeIntroCallback(@NonNull OverlayVisibilityCallback overlayVisibilityCallback) {
        this.callbacks.remove(overlayVisibilityCallback);
    }

    /**
     * Changes the flag without telling any callbacks, unlike notifyVisibility.
     */
    @Override
    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Binding must follow inflation because the bound fields are looked up inside introView, and
     * setText and the Lottie setup need those fields. The repeat settings come before the
     * composition exists, so they hold when onLottieLoaded starts playback. notifyVisibility(true)
     * runs before loading starts so that the isShown check in onLottieLoaded passes.
     */
    @Override
    public void show(@NonNull Context context) {
        this.destroyed = false;
        this.eventsTracker.trackOnboardingViewed(EVENT_SWIPE_TO_SMILE);
        // The content view must be a ViewGroup, or this cast throws.
        ViewGroup viewGroup = (ViewGroup) this.viewProvider.getContentView();
        // Passing the parent with attach false gives the view its layout params. The next line
        // then adds the view explicitly.
        this.introView = LayoutInflater.from(context).inflate(R.layout.layout_intro, viewGroup, false);
        viewGroup.addView(this.introView);
        this.unbinder = ButterKnife.bind(this, this.introView);
        this.tvIntroSlogan.setText(getSloganRes());
        this.introView.setOnTouchListener(createTouchListener(context));
        this.introView.setVisibility(View.VISIBLE);
        this.introAnimation.setRepeatCount(LottieDrawable.INFINITE);
        this.introAnimation.setRepeatMode(LottieDrawable.RESTART);
        notifyVisibility(true);
        LottieCompositionFactory.fromRawRes(this.introView.getContext(), R.raw.intro).addListener(composition -> onLottieLoaded(composition));
    }
}
