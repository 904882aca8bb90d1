/*
 * Drives one feedback item in the gallery: it binds the item view, shows an optional star rating
 * and a free-text box, starts a countdown timer, and sends the feedback. attach links the view
 * holder to the view model's rating and text LiveData and to the issue-time source, then registers
 * keyboard and menu listeners. detach removes them and releases the holder. A send from a valid
 * session goes straight to sendFeedback. Any other user is sent to MeanwhileFeedbackActivity with
 * request code 12, and that result comes back through handleActivityResult into the same
 * sendFeedback path.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.milavia.bricks.ads.AdsVisibility;
import co.milavia.bricks.extras.os.SafeHandler;
import co.milavia.bricks.ui.alerts.AlertController;
import co.milavia.bricks.views.PadRatingBar;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.KeyboardHelper;
import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.tracking.AnalyticsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.main.ad.AdsManager;
import mobi.garlavel.main.menu.IssueTimeProvider;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.MenuListenerUtils;
import mobi.garlavel.main.menu.MenuManager;
import mobi.garlavel.main.menu.TimerLinearLayout;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.AuthSession;
import mobi.garlavel.util.AnimatorUtils;

public class MeanwhileFeedbackItemViewController extends BaseViewController<MeanwhileFeedbackItemViewModel> {
    private final KeyboardHelper keyboardManager;
    private final AnalyticsTracker feedbackMode;
    private final GalleryFragment fragment;
    private final InnerAnalytic analytics;
    private final IssueTimeProvider timeProvider;
    private final MenuManager menuManager;
    private final KeyboardListener keyboardListener;
    private final FeedbackMenuListener menuListener;
    private final AdsManager adController;

    /**
     * Zero means the timer has not been started for the current attach. It is set once from the
     * first usable issue time, and detach sets it back to zero.
     */
    private long countDownMillis;
    private MeanwhileFeedbackItemViewModel viewModel;
    private ViewHolder viewHolder;

    public MeanwhileFeedbackItemViewController(KeyboardHelper keyboardHelper, AnalyticsTracker feedbackMode,
                                               GalleryFragment fragment, InnerAnalytic analytics,
                                               IssueTimeProvider timeProvider,
                                               MenuManager menuManager,
                                               AdsManager adController) {
        this.keyboardManager = keyboardHelper;
        this.feedbackMode = feedbackMode;
        this.fragment = fragment;
        this.analytics = analytics;
        this.timeProvider = timeProvider;
        this.menuManager = menuManager;
        this.adController = adController;

        this.keyboardListener = new KeyboardListener();
        this.menuListener = new FeedbackMenuListener();
        this.countDownMillis = 0L;
    }

    @Override
    public void attach(ViewControllerHolder<MeanwhileFeedbackItemViewModel> holder) {
        this.viewHolder = new ViewHolder(holder.getView());
        this.viewModel = holder.getViewModel();
        // Every rating change, including the reset to 0 after a send, is replayed on the stars
        // after a delay through animateRating.
        this.viewModel.getRating().observe(holder, integer -> {
            if (integer == null) {
                return;
            }
            viewHolder.animateRating(integer);
        });
        // Restores the saved text once, then stops listening
        this.viewModel.getFeedbackText().observe(holder, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String text) {
                viewModel.getFeedbackText().removeObserver(this);
                if (text != null) {
                    viewHolder.mFeedbackText.setText(text);
                }
            }
        });
        timeProvider.getIssueTime().observe(holder, time -> {
            if (time == null) {
                return;
            }
            if (countDownMillis == 0L) {
                // Example: an issue time of 90 seconds becomes 90000 ms and starts the timer, and
                // later emissions are ignored while countDownMillis is non-zero. A time of 0
                // seconds leaves it at zero, so the next emission is tried again.
                countDownMillis = TimeUnit.SECONDS.toMillis(time.getTimeSec());
                viewHolder.mMeanwhileTimer.setCountDownTimer(countDownMillis);
            }
        });
        // Both listeners dereference viewHolder, so they are registered only after it has been
        // created above.
        keyboardManager.addListener(keyboardListener);
        menuManager.addMenuListener(menuListener);
    }

    @Override
    public void detach() {
        // Listeners are removed before the view holder is released and nulled, so no keyboard or
        // menu callback can reach a null viewHolder.
        menuManager.removeMenuListener(menuListener);
        keyboardManager.removeListener(keyboardListener);
        ViewHolderReleaser.release(viewHolder);
        viewHolder = null;
        viewModel = null;
        // Reset so the next attach starts the timer again from the first issue time it observes.
        countDownMillis = 0L;
    }

    /**
     * Returns true only for an OK result with request code 12, the code used when
     * MeanwhileFeedbackActivity is started for users without a valid session; any other result is
     * left to the caller. A null intent still resets the form and marks feedback as sent, but
     * nothing is tracked and no alert is shown.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 12) {
            sendFeedback(data == null ? null : (FeedbackData) data.getParcelableExtra("FEEDBACK_DATA"));
            return true;
        }
        return false;
    }

    /**
     * When the keyboard appears, logs that the feedback view was seen, together with the mode
     * name. When told the keyboard is hidden but the helper still reports it as shown, hides it
     * from the feedback text box.
     */
    public void onKeyboardToggled(boolean visible) {
        if (visible) {
            String mode = feedbackTypeName(feedbackMode.getFeedbackMode());
            analytics.getInnerEventsTracker().trackFeedbackViewed(mode);
        } else {
            if (keyboardManager.isKeyboardShown()) {
                keyboardManager.hideKeyboard(viewHolder.mFeedbackText);
            }
        }
    }

    /**
     * Clearing the text fires the text watcher, which swaps back to the disabled button, and
     * setting the rating to 0 fires the rating observer. Tracking and the alert need the data, so
     * they are skipped when it is null.
     */
    private void sendFeedback(FeedbackData feedbackData) {
        viewHolder.resetFeedback();
        fragment.setFeedbackSent(true);
        if (feedbackData != null) {
            trackFeedback(feedbackData);
            AlertController.getInstance().showAlert(fragment, R.string.prolongator_feedback_alert);
        }
    }

    private void trackFeedback(FeedbackData feedbackData) {
        analytics.getInnerEventsTracker().trackFeedbackSent(feedbackData.itemId, feedbackData.rating, feedbackData.text, feedbackData.source, feedbackData.target);
    }

    /**
     * STARS maps to "stars", and every other mode maps to "common". The same name is used for the
     * viewed event and in the sent FeedbackData.
     */
    private static String feedbackTypeName(AnalyticsTracker.FeedbackMode mode) {
        String result;
        switch (mode) {
            case STARS:
                result = "stars";
                break;
            default:
                result = "common";
                break;
        }
        return result;
    }

    class ViewHolder extends BaseViewHolder {
        // Maps the touch position to a star index and stores it as the rating
        private final View.OnTouchListener ratingTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                double touchStarX = motionEvent.getX();
                int starsCount = mRatingStars.getStarsCount();
                // Rounding up makes the last anchor cover the whole width. Example: a 300 px bar
                // with 5 stars gives 60. A touch at x = 130 fails at 60 and 120 and stops at 180,
                // so the rating becomes 3. A touch right of the last anchor sets nothing.
                // Returning true consumes every event, so dragging keeps updating the rating.
                double starWidth = Math.ceil((double) mRatingStars.getWidth() / (double) starsCount);
                double widthAnchor;

                for (int i = 1; i <= starsCount; i++) {
                    widthAnchor = i * starWidth;
                    if (touchStarX <= widthAnchor) {
                        viewModel.setRating(i);
                        break;
                    }
                }
                return true;
            }
        };

        /**
         * Carries the delayed rating animations and the scroll posts. unbind clears its pending
         * callbacks so none runs against released views.
         */
        private final SafeHandler handler;

        @BindView(R.id.featured_rate_layout)
        LinearLayout mFeaturedScoredLayout;

        @BindView(R.id.feedback_text)
        EditText mFeedbackText;

        @BindView(R.id.disable_send_feedback_button)
        TextView mDisableFeedbackButton;

        @BindView(R.id.send_feedback_button)
        View mSendFeedbackButton;

        @BindView(R.id.featured_rate_stars)
        PadRatingBar mRatingStars;

        @BindView(R.id.timer)
        TimerLinearLayout mMeanwhileTimer;

        @BindView(R.id.feedback_root_view)
        NestedScrollView mNestedScrollView;

        /**
         * Starts at 1, so the first edit that produces a different line count scrolls the input
         * into view.
         */
        private int lastLineCount = 1;

        public ViewHolder(View v) {
            super(v);
            this.handler = new SafeHandler();
            // Only STARS mode shows the rating row and listens for touches on the stars. Other
            // modes hide the row and use the other button label.
            if (feedbackMode.getFeedbackMode().equals(AnalyticsTracker.FeedbackMode.STARS)) {
                mFeaturedScoredLayout.setVisibility(View.VISIBLE);
                mDisableFeedbackButton.setText(R.string.prolongator_feedback_disable_button_text);
                mRatingStars.setOnTouchListener(ratingTouchListener);
            } else {
                mFeaturedScoredLayout.setVisibility(View.GONE);
                mDisableFeedbackButton.setText(R.string.prolongator_feedback_send_button_text);
            }
        }

        @Override
        public void unbind() {
            // The touch listener is dropped and the keyboard hidden while the views are still
            // bound, before super.unbind releases them.
            mRatingStars.setOnTouchListener(null);
            keyboardManager.hideKeyboard(mFeedbackText);
            handler.removeCallbacksAndMessages(null);
            super.unbind();
        }

        public void animateRating(int newRating) {
            // Each change posts its own runnable, so several quick changes each apply after 500
            // ms, in the order they were posted.
            handler.postDelayed(new RatingRunnable(newRating), 500);
        }

        public void resetFeedback() {
            viewModel.setRating(0);
            mFeedbackText.setText(null);
        }

        public void scrollToBottom() {
            handler.post(() -> mNestedScrollView.smoothScrollTo(0, mNestedScrollView.getBottom()));
        }

        @OnTextChanged(value = R.id.feedback_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void feedBackTextAfterTextChanged(Editable editable) {
            // Whitespace-only text counts as empty, so "  " shows the disabled button. The
            // untrimmed text is still stored below.
            if (TextUtils.isEmpty(editable.toString().trim())) {
                mDisableFeedbackButton.setVisibility(View.VISIBLE);
                mSendFeedbackButton.setVisibility(View.GONE);
            } else {
                mDisableFeedbackButton.setVisibility(View.GONE);
                mSendFeedbackButton.setVisibility(View.VISIBLE);
            }

            // setFeedbackText skips equal values, so the edit caused by restoring the saved text
            // in attach does not notify again.
            viewModel.setFeedbackText(editable.toString());

            int newLineCount = mFeedbackText.getLineCount();

            // Keep the input in view whenever its line count changes
            if (newLineCount != lastLineCount) {
                scrollToBottom();
            }

            if (newLineCount != lastLineCount) {
                lastLineCount = newLineCount;
            }
        }

        @OnClick(R.id.send_feedback_button)
        void onSendFeedbackClicked() {
            keyboardManager.hideKeyboard(mFeedbackText);
            AuthSession user = AuthSessionManager.getSession();
            String mode = feedbackTypeName(feedbackMode.getFeedbackMode());
            String feedbackText = mFeedbackText.getText().toString();
            // The rating LiveData has no value until a star is touched or a send resets it, so
            // rating can be null here.
            Integer rating = viewModel.getRating().getValue();
            FeedbackData data = new FeedbackData(mode, feedbackText, rating);
            // A session that is missing or not valid takes the activity path, and its result
            // returns through handleActivityResult with the same request code 12.
            if (user != null && user.isValid()) {
                sendFeedback(data);
            } else {
                // Unauthorized users are asked for contact info first
                Intent feedbackIntent = new Intent(fragment.getContext(), MeanwhileFeedbackActivity.class);
                feedbackIntent.putExtra("FEEDBACK_DATA", data);
                fragment.getHostActivity().startActivityForResult(feedbackIntent, 12);
            }
        }

        /**
         * Applies the rating captured when it was posted, so each delayed run shows the value the
         * observer saw, not the current one.
         */
        private class RatingRunnable implements Runnable {
            private final int rating;

            public RatingRunnable(int rating) {
                this.rating = rating;
            }

            @Override
            public void run() {
                mRatingStars.setRating(rating);
                AnimatorUtils.animate(mRatingStars, 0.7f, 800);
            }
        }
    }

    /**
     * Opening the menu hides the keyboard from the feedback box. Every other callback is passed to
     * MenuListenerUtils unchanged.
     */
    private class FeedbackMenuListener implements MenuManager.MenuListener {
        @Override
        public void onMenuItemSelected(MainMenuItem menuItem) {
            MenuListenerUtils.onMenuItemSelected(this, menuItem);
        }

        @Override
        public void onMenuReset() {
            MenuListenerUtils.onMenuReset(this);
        }

        @Override
        public void onMenuOpened() {
            keyboardManager.hideKeyboard(viewHolder.mFeedbackText);
        }

        @Override
        public void onMenuClosed() {
            MenuListenerUtils.onMenuClosed(this);
        }

        @Override
        public void onMenuOpening() {
            MenuListenerUtils.onMenuOpening(this);
        }

        @Override
        public void onMenuClosing() {
            MenuListenerUtils.onMenuClosing(this);
        }

        @Override
        public void onMenuStateChanged() {
            MenuListenerUtils.onMenuStateChanged(this);
        }
    }

    private class KeyboardListener implements KeyboardHelper.KeyboardVisibilityListener {
        @Override
        public void onVisibilityChanged(boolean visible, boolean async, int keyboardHeightPx, int keyboardPortraitHeightPx) {
            // Ads are hidden while the keyboard is up and shown again when it closes. When it
            // closes, the text box also loses focus.
            adController.setAdsState(visible ? AdsVisibility.State.HIDDEN_LOAD_AD : AdsVisibility.State.VISIBLE);
            if (visible) {
                viewHolder.scrollToBottom();
            } else {
                viewHolder.mFeedbackText.clearFocus();
            }
        }
    }
}
