/*
 * Lets the user report the banner ad through a button dragged in from a screen edge over the
 * banner container. bind() hooks two touch listeners into the container; every event goes through
 * a GestureDetector to the inner ReportSwipeController, which moves the button and switches it
 * between CLOSED and OPENED. The banner ad is paused while the button shows and resumed when it is
 * hidden, including by a hide posted HIDE_DELAY after opening. A tap on the OPENED button
 * screenshots the visible banner off the main thread and hands the file name to AdReportManager.
 */
package mobi.garlavel.ads.report;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Point;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.ads.views.BannerAdData;
import co.milavia.bricks.extras.os.WeakHandler;
import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.ScreenshotProvider;
import mobi.garlavel.util.rx.GarlaVelSchedulers;
import mobi.garlavel.view.FrameLayoutEx;
import mobi.garlavel.view.SwipeGestureListener;
import mobi.garlavel.view.sliding.HorizontalSlidingController;

@ActivityScope
public class BannerAdReportController {
    /**
     * 3000 ms, the wait before an OPENED button hides itself.
     */
    private static final long HIDE_DELAY = TimeUnit.SECONDS.toMillis(3);
    private final BannerAdController bannerAdController;
    /**
     * Set in bind(), cleared in destroy(); goToReport uses its size for the screenshot.
     */
    @Nullable
    private FrameLayoutEx container;
    @Nullable
    private GestureDetector gestureDetector;

    private GarlaVelActivity activity;
    private final ScreenshotProvider screenshotProvider;
    private final AdReportManager reportManager;

    private ReportSwipeController swipeController;
    /**
     * Set when the slide-out starts and cleared when a drag begins; the animation end hides the
     * button only while it is still true.
     */
    private boolean hideRequested = false;

    /**
     * Filled by ButterKnife in bind(); this is the view the swipe controller and the hide
     * animation move.
     */
    @BindView(R.id.adReportButton)
    protected View mReportButton;

    private Unbinder unbinder;
    private WeakHandler handler;
    private Disposable screenshotDisposable;

    private final View.OnTouchListener interceptTouchListener = new InterceptTouchListener();
    private final View.OnTouchListener dispatchTouchListener = new DispatchTouchListener();

    @Inject
    public BannerAdReportController(GarlaVelActivity activity, BannerAdController bannerAdController, ScreenshotProvider screenshotProvider, AdReportManager reportManager) {
        this.activity = activity;
        this.bannerAdController = bannerAdController;
        this.screenshotProvider = screenshotProvider;
        this.reportManager = reportManager;

        // Field initializers run before this body, so gestureListener, declared further down, is
        // already set; its callbacks need swipeController, which bind() creates.
        gestureDetector = new GestureDetector(this.activity, gestureListener);
    }

    /**
     * The hide is queued before reporting so the button leaves either way; fileName is null when
     * no banner was visible or the screenshot failed.
     */
    private void reportAd(String fileName) {
        swipeController.postHide();
        reportManager.report(fileName, ReportAdType.BANNER);
    }

    /**
     * Every hide path in this class ends here: the state is CLOSED again and the ad that
     * showReportButton pauses resumes.
     */
    private void hideReportButton() {
        mReportButton.setVisibility(View.INVISIBLE);
        swipeController.reportState = ReportState.CLOSED;
        bannerAdController.resumeAd();
    }

    private void showReportButton() {
        mReportButton.setVisibility(View.VISIBLE);
        bannerAdController.pauseAd();
    }

    public void bind(FrameLayoutEx container) {
        handler = new WeakHandler();
        this.container = container;
        unbinder = ButterKnife.bind(this, container);

        this.container.addOnInterceptTouchListener(interceptTouchListener);
        this.container.addOnDispatchTouchListener(dispatchTouchListener);
        // Must follow ButterKnife.bind, because the controller is given mReportButton, which that
        // binding fills in.
        swipeController = new ReportSwipeController(activity, mReportButton);
    }

    /**
     * Needs a prior bind(), since handler, swipeController and unbinder are only set there;
     * animations and the screenshot stop first so no callback touches the references cleared
     * below.
     */
    public void destroy() {
        AnimationUtils.cancel(hideAnimator);
        AnimationUtils.cancel(slideAnimator);
        hideAnimator = null;
        DisposeUtilKt.safeDispose(screenshotDisposable);
        swipeController.removeHideCallbacks();
        if (container != null) {
            container.removeOnInterceptTouchListener(interceptTouchListener);
            container.removeOnDispatchTouchListener(dispatchTouchListener);
            container = null;
        }
        swipeController = null;
        gestureDetector = null;
        activity = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
        unbinder.unbind();
    }

    /**
     * Takes the first entry, in the map's iteration order, whose ad state is SHOW and whose view
     * is non-null and on screen.
     */
    public void goToReport() {
        Pair<View, BannerAdData> shownBanner = null;
        Map<View, BannerAdData> data = bannerAdController.getBannersData();
        for (Map.Entry<View, BannerAdData> entry : data.entrySet()) {
            if (entry.getValue().getAdState().equals("SHOW")) {
                View bannerView = entry.getKey();
                if (bannerView != null && bannerView.isShown()) {
                    shownBanner = new Pair<>(bannerView, entry.getValue());
                    break;
                }
            }
        }
        if (shownBanner == null) {
            reportAd(null);
            return;
        }

        // The tier goes into the file name, so a tier of 2 gives banner_ad_screenshot_2.jpg.
        String fileName = String.format("banner_ad_screenshot_%s.jpg", shownBanner.second.getTier());
        View bannerView = shownBanner.first;

        // An earlier screenshot still in flight is dropped, so only the latest tap reports.
        DisposeUtilKt.safeDispose(screenshotDisposable);
        // Capture and file write run on the disk IO scheduler and the emitted string comes back to
        // reportAd on the main thread; the image size is the container's current width and height.
        screenshotDisposable = screenshotProvider.createScreenshotAndSaveInStorage(fileName, bannerView, new Point(container.getWidth(), container.getHeight()))
                .subscribeOn(GarlaVelSchedulers.getDiskIO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reportAd, this::onScreenshotError);
    }

    private void onScreenshotError(Throwable error) throws Exception {
        reportAd(null);
    }

    /**
     * From CLOSED a drag pulls the button in from the edge nearest the finger, and a finished
     * slide or swipe snaps it to x = 0 as OPENED; from OPENED a tap reports, and a finished slide,
     * swipe or cancel hides it.
     */
    private class ReportSwipeController extends HorizontalSlidingController {
        /**
         * Only onSlideCompleted and onSwipe set OPENED; hideReportButton resets it to CLOSED.
         */
        private ReportState reportState = ReportState.CLOSED;
        private ButtonSide direction;

        ReportSwipeController(Context context, View view) {
            super(context, view);
        }

        private void removeHideCallbacks() {
            if (handler != null)
                handler.removeCallbacks(hideButtonRunnable);
        }

        /**
         * Parks the button just off the edge nearest the touch at alpha 0.6: with screenWidth
         * 1080, rawX 800 is past 540, so RIGHTSIDE and x = 1080.
         */
        private void startSlide(MotionEvent event) {
            direction = event.getRawX() > screenWidth / 2f ? ButtonSide.RIGHTSIDE : ButtonSide.LEFTSIDE;
            float x = 0;
            switch (direction) {
                case LEFTSIDE:
                    x = -screenWidth;
                    break;
                case RIGHTSIDE:
                    x = screenWidth;
                    break;
            }
            showReportButton();
            slideAnimator = slidingView.animate().x(x).alpha(0.6f).setDuration(0);
            slideAnimator.start();
        }

        /**
         * Pulls the button in by the distance dragged: RIGHTSIDE with screenWidth 1080, startRawX
         * 800 and rawX 700 gives slideDistance 100 and x = 980.
         */
        private void moveClosedSlide(MotionEvent event) {
            slideDistance = startRawX - event.getRawX();

            // Fallback when no start set a side: a rightward drag, with negative slideDistance,
            // picks LEFTSIDE.
            if (direction == null) {
                SoftAssert.fail("direction is null, isMoving = " + isMoving + ", report state = " + reportState);
                direction = slideDistance < 0 ? ButtonSide.LEFTSIDE : ButtonSide.RIGHTSIDE;
            }

            float x = 0;
            switch (direction) {
                case LEFTSIDE:
                    x = -screenWidth - slideDistance;
                    break;
                case RIGHTSIDE:
                    x = screenWidth - slideDistance;
                    break;
            }

            slideAnimator = slidingView.animate().x(x).alpha(0.6f).setDuration(0);
            slideAnimator.start();
        }

        /**
         * With screenWidth 1080, a position of 540 or -540 yields a proportion of -0.15 after the
         * sign step, so alpha 0.75.
         */
        private void moveOpenedSlide(MotionEvent event) {
            float x = touchOffsetX + event.getRawX();
            float proportion = x / (float) screenWidth * 0.3f;
            // the button fades the further it is dragged from its open position
            if (!(x < 0)) {
                proportion *= -1f;
            }
            slideAnimator = slidingView.animate().x(x).alpha(0.9f + proportion).setDuration(0);
            slideAnimator.start();
        }

        private void postHide() {
            removeHideCallbacks();
            if (handler != null)
                handler.post(hideButtonRunnable);
        }

        private void scheduleHide() {
            removeHideCallbacks();
            if (handler != null)
                handler.postDelayed(hideButtonRunnable, HIDE_DELAY);
        }

        /**
         * From CLOSED a finished slide snaps the button in, starts the countdown and marks it
         * OPENED; from OPENED it hides the button.
         */
        @Override
        protected void onSlideCompleted() {
            switch (reportState) {
                case OPENED: {
                    hideReportButton();
                    removeHideCallbacks();
                    break;
                }
                case CLOSED: {
                    moveToStart();
                    scheduleHide();
                    reportState = ReportState.OPENED;
                    break;
                }
            }
        }

        @Override
        protected void onStartMoving(MotionEvent event) {
            super.onStartMoving(event);
            // Any new drag stops the auto-hide countdown and any slide-out already running.
            removeHideCallbacks();
            hideRequested = false;
            AnimationUtils.cancel(hideAnimator);
            // An OPENED button is already visible, so only a CLOSED one needs showing and parking.
            switch (reportState) {
                case OPENED:
                    break;
                case CLOSED:
                    startSlide(event);
                    break;
            }
        }

        @Override
        protected void onSlideReverted() {
            switch (reportState) {
                case OPENED: {
                    moveToStart();
                    scheduleHide();
                    break;
                }
                case CLOSED: {
                    hideReportButton();
                    removeHideCallbacks();
                    break;
                }
            }
        }

        @Override
        protected void onSwipe() {
            super.onSwipe();
            switch (reportState) {
                case OPENED:
                    hideReportButton();
                    removeHideCallbacks();
                    break;
                case CLOSED:
                    slideAnimator = slidingView.animate().x(0).alpha(0.9f).setDuration(0);
                    slideAnimator.start();
                    reportState = ReportState.OPENED;
                    scheduleHide();
                    break;
            }
        }

        @Override
        protected boolean onTap(MotionEvent event) {
            boolean result = false;
            switch (swipeController.reportState) {
                case OPENED:
                    goToReport();
                    result = true;
                    break;
            }
            return result;
        }

        @Override
        protected void moveToStart() {
            slideAnimator = slidingView.animate().x(0).alpha(0.9f).setDuration(0);
            slideAnimator.start();
        }

        @Override
        protected void onMove(MotionEvent event) {
            removeHideCallbacks();
            switch (reportState) {
                case OPENED:
                    moveOpenedSlide(event);
                    break;
                default:
                    moveClosedSlide(event);
                    break;
            }
        }

        @Override
        public boolean onActionUp(MotionEvent e) {
            super.onActionUp(e);
            return reportState == ReportState.OPENED;
        }

        @Override
        public boolean onCancel() {
            hideReportButton();
            removeHideCallbacks();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            super.onDown(e);
            return reportState == ReportState.OPENED;
        }
    }

    // slides the report button out of the screen and hides it when the animation ends
    private final Runnable hideButtonRunnable = new Runnable() {
        @Override
        public void run() {
            // If onStartMoving cancels this animation, onAnimationEnd still runs, but
            // hideRequested is false by then, so the button stays.
            hideRequested = true;
            // Moves the button left by its own width over 200 ms.
            hideAnimator = mReportButton.animate().setDuration(200L)
                    .translationX(-mReportButton.getWidth()).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (hideRequested) {
                                hideReportButton();
                                hideRequested = false;
                            }
                        }
                    });
            hideAnimator.start();
        }
    };
    private ViewPropertyAnimator hideAnimator;
    private ViewPropertyAnimator slideAnimator;

    /**
     * A swipe either way calls the same onSwipe; down and scroll go straight to swipeController.
     */
    private final GestureDetector.OnGestureListener gestureListener = new SwipeGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return swipeController.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return swipeController.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSwipeRight() {
            swipeController.onSwipe();
            return false;
        }

        @Override
        public boolean onSwipeLeft() {
            swipeController.onSwipe();
            return false;
        }
    };

    private enum ReportState {
        HIDDEN, OPENED, CLOSED
    }

    private enum ButtonSide {
        LEFTSIDE, RIGHTSIDE
    }

    /**
     * Lifts the button above its siblings on the first touch only, then feeds each event to the
     * gesture detector.
     */
    private class DispatchTouchListener implements View.OnTouchListener {
        private boolean bringToFrontPending = true;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (bringToFrontPending) {
                container.bringChildToFront(mReportButton);
                bringToFrontPending = false;
            }

            boolean consumed = gestureDetector.onTouchEvent(event);
            // The gesture listener has no plain up or cancel callback, so these actions go to the
            // controller directly.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                swipeController.onCancel();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                swipeController.onActionUp(event);
            }
            return consumed;
        }
    }

    /**
     * Answers the container's intercept check with true only while the button is OPENED.
     */
    private class InterceptTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return swipeController.reportState == ReportState.OPENED;
        }
    }
}
