/*
 * Runs the contact-info screen shown to users without a valid session. It reads the pending
 * FeedbackData from the arguments, lets the user enter an e-mail or phone number, and finishes the
 * activity. attach loads the data into the view model before building the view holder, because the
 * holder's handlers write into it. Send returns RESULT_OK with the updated FeedbackData; close
 * returns RESULT_CANCELED with no data.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.DrawableUtils;
import co.milavia.bricks.extras.utils.ViewVisibility;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.KeyboardHelper;
import mobi.garlavel.R;
import mobi.garlavel.main.menu.IssueTimeProvider;
import mobi.garlavel.main.menu.TimerLinearLayout;
import mobi.garlavel.messenger.ui.BaseArgsViewController;
import mobi.garlavel.messenger.ui.ViewControllerHolder;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.util.ValidationPatterns;

public class MeanwhileFeedbackViewController extends BaseArgsViewController<MeanwhileFeedbackViewModel, Bundle> {
    private final Activity activity;
    private final KeyboardHelper keyboardManager;
    private final IssueTimeProvider timeProvider;

    private MeanwhileFeedbackViewModel viewModel;
    private ViewHolder viewHolder;

    /**
     * Zero until the first usable issue time starts the timer. detach resets it so the next attach
     * starts it again.
     */
    private long countDownMillis;

    public MeanwhileFeedbackViewController(Activity activity, KeyboardHelper keyboardHelper, IssueTimeProvider timeProvider) {
        this.activity = activity;
        this.keyboardManager = keyboardHelper;
        this.timeProvider = timeProvider;
        countDownMillis = 0L;
    }

    public void attach(ViewControllerHolder<MeanwhileFeedbackViewModel> holder, Bundle bundle) {
        if (bundle == null) {
            Assert.fail("Feedback data is null");
        }
        // The key matches the one the item controller puts into the intent that opens this screen.
        FeedbackData feedbackData = bundle.getParcelable("FEEDBACK_DATA");
        this.viewModel = holder.getViewModel();
        viewModel.setFeedbackData(feedbackData);
        viewHolder = new ViewHolder(holder.getView());
        timeProvider.getIssueTime().observe(holder, time -> {
            if (time == null) {
                return;
            }
            if (countDownMillis == 0L) {
                // Example: 45 seconds becomes 45000 ms, and later emissions are ignored while the
                // value is non-zero.
                countDownMillis = TimeUnit.SECONDS.toMillis(time.getTimeSec());
                viewHolder.mMeanwhileTimer.setCountDownTimer(countDownMillis);
            }
        });
    }

    @Override
    public void detach() {
        viewModel = null;
        ViewHolderReleaser.release(viewHolder);
        viewHolder = null;
        countDownMillis = 0L;
    }

    class ViewHolder extends BaseViewHolder {
        @BindColor(R.color.white_20)
        int mWhite20Color;

        @BindView(R.id.user_info)
        EditText mUserInfo;

        @BindView(R.id.active_send_button)
        View mActiveSendButton;

        @BindView(R.id.non_active_send_button)
        View mNonActiveSendButton;

        @BindView(R.id.timer)
        TimerLinearLayout mMeanwhileTimer;

        @BindView(R.id.close_button)
        ImageView mCloseButton;

        public ViewHolder(View view) {
            super(view);
            // The close icon is tinted with the bound white-20 color, which must already hold its
            // value when this line runs.
            mCloseButton.setImageDrawable(DrawableUtils.getTintedDrawable(activity, R.drawable.ic_cross, mWhite20Color));
        }

        @OnClick(R.id.close_button)
        void onCloseButtonClicked() {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }

        // Sending is enabled once the input is a valid e-mail or phone number
        @OnTextChanged(value = R.id.user_info, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void userInfoAfterTextChanged(Editable editable) {
            String text = editable.toString().trim();
            boolean valid = false;
            // The e-mail check uses the trimmed text before stripping, so an address containing
            // '-' can still match. The phone check uses the stripped text. If both match, both
            // fields are set.
            if (isEmail(text)) {
                viewModel.setEmail(text);
                valid = true;
            }

            text = stripPhoneFormatting(text);

            if (isPhone(text)) {
                viewModel.setPhone(text);
                valid = true;
            }

            ViewVisibility.setVisible(mNonActiveSendButton, !valid);
            ViewVisibility.setVisible(mActiveSendButton, valid);
        }

        @OnClick(R.id.active_send_button)
        void OnSendButtonClicked() {
            // This is the object taken from the arguments, with source and target filled in by
            // setPhone and setEmail.
            FeedbackData data = viewModel.getFeedbackData().getValue();
            Intent feedbackResult = new Intent();
            feedbackResult.putExtra("FEEDBACK_DATA", data);
            keyboardManager.hideKeyboard(mActiveSendButton);
            activity.setResult(Activity.RESULT_OK, feedbackResult);
            activity.finish();
        }

        private boolean isEmail(String text) {
            // find() accepts a match anywhere in the text, not only across the whole string.
            return ValidationPatterns.EMAIL.matcher(text).find();
        }

        private boolean isPhone(String text) {
            return ValidationPatterns.PHONE.matcher(text).find();
        }

        private String stripPhoneFormatting(String phone) {
            // Removes every '(', ')', '|' and '-' character, so "(555)-1234" becomes "5551234".
            // Spaces are kept.
            return phone.replaceAll("[\\(\\)||-]", "");
        }
    }
}
