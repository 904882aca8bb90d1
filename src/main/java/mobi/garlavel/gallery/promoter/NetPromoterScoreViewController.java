/*
 * Shows a two-page score overlay over the gallery: a quiz page with ten score buttons and a
 * description page with a text field. showOverlay inflates the layout into the container from
 * ContainerProvider, binds the views, stops touches from reaching the gallery and animates the
 * overlay in. Picking a score switches to the description page and opens the keyboard. Done sends
 * the score and the text, and close sends an empty score request; both record the last show time
 * and animate the overlay out, after which the views are removed and unbound. saveState and
 * restoreState carry the shown flag, the score and the page across recreation.
 */
package mobi.garlavel.gallery.promoter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewVisibility;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.KeyboardHelper;
import mobi.garlavel.R;
import mobi.garlavel.gallery.ContainerProvider;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.OverlayCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.util.AnimatorUtils;
import mobi.garlavel.util.Toaster;
import mobi.garlavel.view.ViewTouchListener;

public class NetPromoterScoreViewController {

    /**
     * Holds only the Toaster, not the controller. On success it runs the base handling and then
     * shows a thanks notification on the fragment's view.
     */
    private static class ScoreCallback extends GarlaVelRestCallback<Void, GalleryFragment> {

        private final Toaster toaster;

        private ScoreCallback(Toaster toaster) {
            this.toaster = toaster;
        }

        public void showThanks(GalleryFragment fragment, int requestCode, RestResponse<Void> response) {
            super.onSuccessResponse(fragment, requestCode, response);

            toaster.showNotification(fragment.getView(), R.string.net_promoter_score_notification_thanks);
        }

        @Override
        public void onSuccessResponse(GalleryFragment fragment, int requestCode, RestResponse<Void> response) {
            showThanks(fragment, requestCode, response);
        }
    }

    /**
     * The int value is what goes into the saved Bundle.
     */
    public enum PageType {
        QUIZ(0),
        DESCRIPTION(1);

        int value;

        PageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any value other than 1, including the 0 that a missing key gives, maps to QUIZ.
         */
        public static PageType fromValue(int value) {
            if (value == 1) {
                return DESCRIPTION;
            }

            return QUIZ;
        }
    }

    @BindView(R.id.netPromoterQuizLayout) protected View mNetPromoterQuizLayout;
    @BindView(R.id.netPromoterDescriptionLayout) protected View mNetPromoterDescriptionLayout;
    @BindView(R.id.netPromoterDescription) protected EditText mNetPromoterDescriptionEditText;

    private final KeyboardHelper keyboard;
    private final ContainerProvider containerProvider;
    private final GalleryFragment fragment;
    private final GarlaVelRestCallback<Void, GalleryFragment> scoreCallback;
    private final ScorePolicy scorePolicy;
    private final SessionStore sessionStore;
    /**
     * Inflated anew on each showOverlay and removed in releaseViews.
     */
    private View container; // root view for Net Promoter Score

    private ViewPropertyAnimator showAnimator;
    private ViewPropertyAnimator hideAnimator;
    private OverlayCallback overlayCallback;

    private Unbinder unbinder;

    /**
     * Kept across restoreState: the saved score is set before showOverlay, and showOverlay does
     * not reset it.
     */
    private Integer score = 0;
    private boolean shown = false; // overlay is visible
    /**
     * Null until showQuiz or showDescription runs. showOverlay always calls one of them, so it is
     * set whenever shown is true.
     */
    private PageType pageType;
    
    public NetPromoterScoreViewController(ContainerProvider containerProvider,
                                          GalleryFragment fragment,
                                          SessionStore sessionStore,
                                          Toaster toaster,
                                          KeyboardHelper keyboard,
                                          ScorePolicy scorePolicy) {
        this.containerProvider = containerProvider;
        this.fragment = fragment;
        scoreCallback = new ScoreCallback(toaster);
        this.sessionStore = sessionStore;
        this.keyboard = keyboard;
        this.scorePolicy = scorePolicy;
    }

    public void setOverlayCallback(OverlayCallback overlayCallback) {
        this.overlayCallback = overlayCallback;
    }

    public void saveState(Bundle outState) {
        // Nothing is written while the overlay is hidden, so restoreState then finds false and
        // does nothing.
        if (isShown()) {
            outState.putBoolean("NET_PROMOTER_SCORE_SHOWN", true);
            outState.putInt("NET_PROMOTER_SCORE", getScore());
            outState.putInt("NET_PROMOTER_PAGE_TYPE", getPageType().getValue());
        }
    }

    public void restoreState(Bundle inState, Context context) {
        if (inState != null && inState.getBoolean("NET_PROMOTER_SCORE_SHOWN")) {
            PageType pageType = PageType.fromValue(inState.getInt("NET_PROMOTER_PAGE_TYPE"));
            setScore(inState.getInt("NET_PROMOTER_SCORE", 0));
            // Restoring the DESCRIPTION page also opens the keyboard again.
            showOverlay(context, pageType);
        }
    }

    public void showIfRequired(Context context, int adapterPosition, boolean canShow) {
        // Both the policy for this position and the caller's canShow must allow it.
        if (scorePolicy.isRequired(adapterPosition) && canShow) {
            showOverlay(context, PageType.QUIZ);
        }
    }

    public boolean isScoreRequired(int adapterPosition) {
        return scorePolicy.isRequired(adapterPosition);
    }

    public void showOverlay(Context context, PageType pageType) {
        // Showing is not stacked; a second call while the overlay is visible does nothing.
        if (shown) {
            return;
        }

        // A hide animation still running means the old views are still attached. They are torn
        // down now, with the listener cleared, so its later reset cannot remove the new overlay.
        if (hideAnimator != null) {
            releaseViews();
            hideAnimator = null;
        }

        shown = true;
        ViewGroup rootView = (ViewGroup) containerProvider.getContainer();
        // Inflating with the root but without attaching gives the layout params for rootView;
        // addView then attaches it.
        container = LayoutInflater.from(context).inflate(R.layout.layout_net_promoter, rootView, false);
        rootView.addView(container);
        unbinder = ButterKnife.bind(this, container);

        // block clicks from net score to gallery
        container.setOnTouchListener(new ViewTouchListener(context) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        switch (pageType) {
            case QUIZ:
                showQuiz();
                break;
            case DESCRIPTION:
                showDescription();
                break;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, the overlay takes system window insets as padding.
            container.setFitsSystemWindows(true);
            container.requestApplyInsets();
        }

        container.setVisibility(View.VISIBLE);

        // The callback hears about the change only when the animation ends. setOverlayCallback
        // must be called first, or Assert.fail is triggered.
        showAnimator = AnimatorUtils.animateShow(container, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (overlayCallback == null) {
                    Assert.fail("mOverlayVisibilityCallback is null");
                } else {
                    overlayCallback.onOverlayVisibilityChanged(true);
                }
            }
        });
        showAnimator.start();
    }

    public void setScore(int score) {
        this.score = score;
    }

    private int getScore() {
        return score;
    }

    private PageType getPageType() {
        return pageType;
    }

    @OnClick({R.id.score1, R.id.score2, R.id.score3, R.id.score4, R.id.score5,
              R.id.score6, R.id.score7, R.id.score8, R.id.score9, R.id.score10})
    protected void onScoreClick(Button buttonScore) {
        // The score is parsed from the button's label: a button showing "7" gives 7. Text that is
        // not a number would throw NumberFormatException.
        score = Integer.valueOf(buttonScore.getText().toString());
        showDescription();
    }

    private void showDescription() {
        pageType = PageType.DESCRIPTION;
        mNetPromoterQuizLayout.setVisibility(View.GONE);
        mNetPromoterDescriptionLayout.setVisibility(View.VISIBLE);

        // Open keyboard
        mNetPromoterDescriptionEditText.requestFocus();
        keyboard.showKeyboard(mNetPromoterDescriptionEditText);
    }

    private void showQuiz() {
        pageType = PageType.QUIZ;
        mNetPromoterQuizLayout.setVisibility(View.VISIBLE);
        mNetPromoterDescriptionLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.closeEntryBottom, R.id.closeEntryImage})
    protected void closeScore() {
        // Once shown is false, further clicks during the hide animation send nothing.
        if (!isShown()) {
            return;
        }

        // Send incomplete request. No content.
        GarlaVelRestRequest.App.score(
                fragment,
                "rest.score",
                0,
                null,
                null
        );
        dismissWithAnimation();
    }

    @OnClick(R.id.doneButton)
    protected void sendAnswer() {
        if (!isShown()) {
            return;
        }

        // Send to server that's user has answered
        GarlaVelRestRequest.App.score(
                fragment,
                "rest.score",
                score,
                mNetPromoterDescriptionEditText.getText().toString(),
                scoreCallback
        );
        dismissWithAnimation();
    }

    private void dismissWithAnimation() {
        if (!isShown()) {
            return;
        }
        // Stored in whole seconds, truncated: 90,500 ms becomes 90.
        sessionStore.saveLastShowTime(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        keyboard.hideKeyboard(mNetPromoterDescriptionEditText);
        // Cleared before the animation, so showOverlay can open a new overlay while this one is
        // still fading out.
        shown = false;
        container.setOnTouchListener(null);

        hideAnimator = AnimatorUtils.animateHide(container, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.setVisibility(View.GONE);
                if (overlayCallback == null) {
                    Assert.fail("mOverlayVisibilityCallback is null");
                } else {
                    overlayCallback.onOverlayVisibilityChanged(shown);
                }
                // Cleared before reset, so releaseViews does not cancel the animator that is just
                // finishing.
                hideAnimator = null;
                reset();
            }
        });
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Unbinds and detaches the container only if it is currently bound. The animators have their
     * listeners removed before they are cancelled, so cancelling does not run their end callbacks.
     */
    private void releaseViews() {
        if (unbinder != null) {
            ViewVisibility.removeFromParent(container);
            unbinder.unbind();
            unbinder = null;
        }

        if (showAnimator != null) {
            showAnimator.setListener(null);
            showAnimator.cancel();
        }

        if (hideAnimator != null) {
            hideAnimator.setListener(null);
            hideAnimator.cancel();
        }
    }

    /**
     * Hides the overlay at once, without sending a request, saving the show time or telling the
     * overlay callback.
     */
    public void reset() {
        shown = false;
        releaseViews();
    }
}
