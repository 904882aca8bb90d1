/*
 * Shows a draggable report button over the layout and turns a click on it into a feedback screen
 * that carries ad states and screenshots. attach binds the button, registers touch listeners on
 * the FrameLayoutEx and creates the ReportSlider. detach undoes this and needs an earlier attach.
 * Touches go through SwipeTouchListener to a GestureDetector, whose callbacks drive the slider's
 * CLOSED/OPENED state. BlockTouchListener intercepts touches while the slider is OPENED. Opening
 * the button schedules an automatic hide after three seconds through the shared hideRunnable. A
 * click while it is open runs ScreenshotTask in the background, and its result starts
 * FeedbackActivity.
 */
package mobi.garlavel.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.ads.state.AdInfo;
import co.milavia.bricks.ads.state.AdState;
import co.milavia.bricks.art.bitmap.BitmapUtils;
import co.milavia.bricks.extras.files.FileUtils;
import co.milavia.bricks.extras.os.RunnableHandler;
import co.milavia.bricks.tasks.BackgroundTask;
import co.milavia.bricks.tasks.TaskHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.main.ad.AdsManager;
import mobi.garlavel.support.FeedbackActivity;
import mobi.garlavel.view.FrameLayoutEx;
import mobi.garlavel.view.SimpleGestureListener;
import mobi.garlavel.view.sliding.SlidingViewController;

public class AdReportController {

    /**
     * Filled by ButterKnife in attach and cleared by unbind in detach.
     */
    @BindView(R.id.adReportButton)
    protected View mReportButton;

    private FrameLayoutEx reportLayout;
    private BaseActivity context;
    private ReportSlider slider;
    private GestureDetector gestureDetector;
    private Unbinder unbinder;
    private RunnableHandler handler;
    /**
     * Set when the hide animation starts and checked when it ends, so the button is hidden only if
     * the flag is still set.
     */
    private boolean pendingClose = false;
    private final View.OnTouchListener blockTouchListener = new BlockTouchListener();
    private final View.OnTouchListener swipeTouchListener = new SwipeTouchListener();

    private AdsManager adsManager;

    /**
     * Slides the button left by its own width over 200 ms, then hides it and closes the slider.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            pendingClose = true;
            mReportButton.animate()
                    .setDuration(200L)
                    .translationX(-mReportButton.getWidth())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (pendingClose) {
                                hideButton();
                                pendingClose = false;
                            }
                        }
                    })
                    .start();
        }
    };

    /**
     * Down and scroll events go to the slider, and a swipe in either direction calls
     * slider.onSwipe.
     */
    private GestureDetector.OnGestureListener gestureListener = new SimpleGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return slider.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return slider.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSwipeLeft() {
            slider.onSwipe();
            return false;
        }

        @Override
        public boolean onSwipeRight() {
            slider.onSwipe();
            return false;
        }
    };

    public AdReportController(BaseActivity context, AdsManager manager) {
        this.adsManager = manager;
        this.context = context;
        gestureDetector = new GestureDetector(this.context, gestureListener);
    }

    /**
     * The handler is created first because the slider's hide scheduling uses it. Binding must come
     * before bringChildToFront and the slider, both of which use mReportButton.
     */
    public void attach(FrameLayoutEx layout) {
        handler = new RunnableHandler();
        reportLayout = layout;
        unbinder = ButterKnife.bind(this, reportLayout);
        reportLayout.addInterceptTouchListener(blockTouchListener);
        reportLayout.addTouchListener(swipeTouchListener);
        reportLayout.bringChildToFront(mReportButton);
        slider = new ReportSlider(context, mReportButton);
    }

    private void showButton() {
        mReportButton.setVisibility(View.VISIBLE);
        adsManager.onReportButtonShown();
    }

    /**
     * Resets the slider to CLOSED, so the next drag snaps the button to a side again.
     */
    private void hideButton() {
        mReportButton.setVisibility(View.INVISIBLE);
        slider.state = State.CLOSED;
        adsManager.onReportButtonHidden();
    }

    /**
     * Starts the feedback screen with action "ads_issue" and the report data, then posts an
     * immediate hide.
     */
    private void openFeedback(ArrayList<AdReportParcelableData> screenshots) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.setAction("ads_issue");
        intent.putParcelableArrayListExtra("ADS_REPORT_DATA", screenshots);
        context.startActivity(intent);
        slider.postHide();
    }

    /**
     * Returns whether the gesture detector consumed the event. A cancel always hides the button,
     * and a release is also passed to the slider.
     */
    private class SwipeTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean gestureOnTouch = gestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                slider.onCancel();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                slider.onUp(event);
            }
            return gestureOnTouch;
        }
    }

    /**
     * The pending hide is cancelled while the handler still exists. The animator listener is
     * cleared so that a running hide animation does not call hideButton. unbind comes last because
     * it nulls mReportButton, which the lines above still use.
     */
    public void detach() {
        slider.cancelHide();
        if (reportLayout != null) {
            reportLayout.removeInterceptTouchListener(blockTouchListener);
            reportLayout.removeTouchListener(swipeTouchListener);
            reportLayout = null;
        }
        slider = null;
        gestureDetector = null;
        context = null;
        handler = null;
        ViewPropertyAnimator animator = mReportButton.animate();
        animator.setListener(null);
        animator.cancel();
        unbinder.unbind();
    }

    /**
     * Holds the open/closed state and the side the button snapped to, on top of
     * SlidingViewController.
     */
    private class ReportSlider extends SlidingViewController {

        private State state = State.CLOSED;
        Side side;

        ReportSlider(Context context, View view) {
            super(context, view);
        }

        /**
         * When open, a swipe hides the button. When closed, it jumps the button to x 0 at alpha
         * 0.9, marks it OPENED and schedules the automatic hide.
         */
        @Override
        protected void onSwipe() {
            super.onSwipe();
            switch (state) {
                case OPENED:
                    hideButton();
                    cancelHide();
                    break;
                case CLOSED:
                    slidingView.animate().x(0).alpha(0.9f).setDuration(0L).start();
                    state = State.OPENED;

                    scheduleHide();
                    break;
            }
        }

        @Override
        protected void resetPosition() {
            slidingView.animate().x(0).alpha(0.9f).setDuration(0L).start();
        }

        /**
         * Reports that the down event was handled only while the button is open.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            super.onDown(event);
            return state == State.OPENED;
        }

        /**
         * Any drag stops the pending automatic hide. From CLOSED, the button is first shown at the
         * edge nearest the touch.
         */
        @Override
        protected void onDragStart(MotionEvent event) {
            super.onDragStart(event);
            cancelHide();
            if (state == State.CLOSED) {
                snapToSide(event);
            }
        }

        /**
         * HIDDEN is dragged like CLOSED.
         */
        @Override
        protected void onDrag(MotionEvent event) {
            cancelHide();
            switch (state) {
                case OPENED:
                    dragOpened(event);
                    break;
                case CLOSED:
                case HIDDEN:
                    dragClosed(event);
                    break;
            }
        }

        @Override
        public boolean onUp(MotionEvent event) {
            super.onUp(event);
            return state == State.OPENED;
        }

        /**
         * Collects the ad states, with the button's width and height as the size used for views
         * that are GONE. The click is consumed only when the button is open.
         */
        @Override
        protected boolean onClick(MotionEvent event) {
            switch (slider.state) {
                case OPENED: {
                    Map<View, AdInfo> stateMap = adsManager.getAdStates();
                    ScreenshotTask task = new ScreenshotTask(context, "PREPARE_ADS_SCREENSHOTS", new Point(slidingView.getWidth(), slidingView.getHeight()),
                            (reportData) -> openFeedback((ArrayList<AdReportParcelableData>) reportData)
                    );
                    task.execute(new Map[]{stateMap});
                    return true;
                }
            }
            return false;
        }

        /**
         * A finished slide hides an open button, or opens a closed one at the centre and schedules
         * its hide.
         */
        @Override
        protected void onSlideCompleted() {
            switch (state) {
                case OPENED:
                    hideButton();
                    cancelHide();
                    break;
                case CLOSED:
                    resetPosition();
                    scheduleHide();
                    state = State.OPENED;
                    break;
            }
        }

        /**
         * A reverted slide puts an open button back at the centre with a new hide timer, or hides
         * a closed one.
         */
        @Override
        protected void onSlideReverted() {
            switch (state) {
                case OPENED:
                    resetPosition();
                    scheduleHide();
                    break;
                case CLOSED:
                    hideButton();
                    cancelHide();
                    break;
            }
        }

        @Override
        public boolean onCancel() {
            hideButton();
            cancelHide();
            return true;
        }

        /**
         * Touches right of half slideWidth snap to the right edge. With slideWidth 1080, rawX 700
         * is past 540, so x becomes 1080. Otherwise x is -1080.
         */
        private void snapToSide(MotionEvent event) {
            side = (event.getRawX() > slideWidth / 2) ? Side.RIGHTSIDE : Side.LEFTSIDE;
            float toX = 0;
            switch (side) {
                case LEFTSIDE:
                    toX = -slideWidth;
                    break;
                case RIGHTSIDE:
                    toX = slideWidth;
                    break;
            }
            showButton();
            slidingView.animate().x(toX).alpha(0.6f).setDuration(0L).start(); // Snap view to edge
        }

        /**
         * Alpha falls linearly with distance from the centre: alpha = 0.9 - 0.3 * |x| /
         * slideWidth. With slideWidth 1080, x = 540 gives 0.75, and a full width gives 0.6, the
         * closed alpha.
         */
        private void dragOpened(MotionEvent event) {
            float currentX = event.getRawX();
            float xPosition = currentX + touchOffsetX;
            float fromX = xPosition / slideWidth * 0.3f; // alpha delta
            fromX = xPosition < 0 ? fromX : fromX * -1f;
            float alpha = 0.9f + fromX; // middle alpha + delta
            slidingView.animate().x(xPosition).alpha(alpha).setDuration(0L).start();
        }

        /**
         * The button follows the finger from its edge. On the left with slideWidth 1080, startX
         * 100 and rawX 400 give dragDistance -300, so x = -780.
         */
        private void dragClosed(MotionEvent event) {
            float currentX = event.getRawX();
            dragDistance = startX - currentX;
            float toX = 0;
            switch (side) {
                case LEFTSIDE:
                    toX = -slideWidth - dragDistance;
                    break;
                case RIGHTSIDE:
                    toX = slideWidth - dragDistance;
                    break;
            }
            slidingView.animate().x(toX).alpha(0.6f).setDuration(0L).start();
        }

        /**
         * Runs the hide on the next handler turn instead of after the delay.
         */
        private void postHide() {
            cancelHide();
            if (handler != null) {
                handler.post(hideRunnable);
            }
        }

        /**
         * The earlier callback is removed first, so at most one hide is pending and each call
         * restarts the 3-second wait.
         */
        private void scheduleHide() {
            cancelHide();
            if (handler != null) {
                handler.postDelayed(hideRunnable, 3000L);
            }
        }

        public void cancelHide() {
            if (handler != null) {
                handler.removeCallbacks(hideRunnable);
            }
        }
    }

    private interface ReportDataListener {
        void onDataReady(List<AdReportParcelableData> data);
    }

    /**
     * While the button is open, the layout intercepts touches so that they go to the report
     * gestures.
     */
    private class BlockTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return slider.state == State.OPENED;
        }
    }

    private static class ScreenshotTask extends BackgroundTask {

        private Context appContext;
        private ReportDataListener listener;
        private Point screenSize;

        /**
         * Routes the background result through deliverResult, which also notifies the listener.
         */
        @Override
        protected void onSucceeded(TaskHost result, Object preparedData) {
            deliverResult(result, (List) preparedData);
        }

        @Override
        protected Object doInBackground(Object[] params) throws Exception {
            // Only the first map in params is read.
            return collectReportData((Map[]) params);
        }

        public ScreenshotTask(BaseActivity context, String taskId, Point size, ReportDataListener listener) {
            super(context, taskId);
            appContext = context.getApplicationContext();
            this.listener = listener;
            screenSize = size;
        }

        /**
         * Each map entry yields one item with its state label. Ad id and network name are added
         * only for LOADED, LAST_LOADED and SHOWN. A screenshot is added only for SHOWN. The index
         * i counts every entry, so a SHOWN ad "a1" in third place is saved as
         * ad_screenshot_a1_2.jpg.
         */
        protected List<AdReportParcelableData> collectReportData(Map<View, AdInfo>... maps) throws Exception {
            List<AdReportParcelableData> results = new ArrayList<>();
            int i = 0;
            for (Map.Entry<View, AdInfo> entry : maps[0].entrySet()) {
                View view = entry.getKey();
                AdInfo manager = entry.getValue();

                AdReportParcelableData param = new AdReportParcelableData();
                AdState state = manager.getState();
                param.setState(state.getLabel());

                if (state == AdState.LOADED || state == AdState.LAST_LOADED || state == AdState.SHOWN) {
                    if (state == AdState.SHOWN) {
                        // Views are drawn on the UI thread only: the capture runs there while this task waits.
                        FutureTask<Bitmap> capture = new FutureTask<>(() -> captureView(view));
                        new RunnableHandler().post(capture);
                        // get() blocks this background thread until the UI thread has run the
                        // capture. An exception from the capture propagates out of the task.
                        Bitmap screenShot = capture.get();
                        String filename = String.format("ad_screenshot_%s_%s.jpg", manager.getAdId(), i);
                        // The path is recorded only if writing the file succeeded.
                        if (saveScreenshot(screenShot, filename)) {
                            param.setScreenshotPath(appContext.getFileStreamPath(filename).getPath());
                        }
                    }
                    param.setAdId(manager.getAdId());
                    param.setNetworkName(manager.getNetworkName());
                }

                results.add(param);
                i++;
            }
            return results;
        }

        /**
         * Completes the base task first, then hands the list to the listener, which opens the
         * feedback screen.
         */
        protected void deliverResult(TaskHost result, List<AdReportParcelableData> preparedData) {
            super.onSucceeded(result, preparedData);
            listener.onDataReady(preparedData);
        }

        /**
         * Visible or invisible views are copied from their drawing cache before it is disabled,
         * since disabling releases the cache. A GONE view is laid out at its layout-param size and
         * drawn onto a bitmap of screenSize. Any exception returns null.
         */
        private Bitmap captureView(View v) {
            Bitmap bitmap = null;
            try {
                if (v.getVisibility() != View.GONE) {
                    v.setDrawingCacheEnabled(true);
                    v.buildDrawingCache();
                    bitmap = Bitmap.createBitmap(v.getDrawingCache());
                    v.setDrawingCacheEnabled(false);
                } else {
                    bitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
                    v.draw(canvas);
                }
            } catch (Exception e) {
                return null;
            }
            return bitmap;
        }

        /**
         * Writes a JPEG at quality 90 to internal storage under the given name. Any exception
         * returns false.
         */
        private boolean saveScreenshot(Bitmap bitmap, String filepath) {
            try {
                FileUtils.writeInternalFile(appContext, filepath,
                        BitmapUtils.compress(bitmap, Bitmap.CompressFormat.JPEG, 90));
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    private enum Side {
        LEFTSIDE,
        RIGHTSIDE
    }

    private enum State {
        OPENED,
        CLOSED,
        HIDDEN
    }
}
