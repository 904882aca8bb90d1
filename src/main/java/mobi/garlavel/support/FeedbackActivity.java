/*
 * Collects the user's email, a claim kind, an optional ad-issue kind and a description, then sends
 * them as a formatted ticket through an email app. The claim and ad-issue pickers are list dialogs
 * built by choose; the ad-issue row shows only for the ads claim. send checks the inputs in a
 * fixed order and stops at the first bad one. The activity finishes only once the email chooser
 * has started.
 */
package mobi.garlavel.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import co.milavia.auth.util.AuthHelper;

import mobi.garlavel.R;
import mobi.garlavel.profile.EmailActionActivity;
import mobi.garlavel.config.Config;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The feedback form: the user's email to answer to, the kind of claim (with the kind of ad issue
 * for an ads claim) and its description, sent as a support ticket by email to the project's
 * support address.
 */
public class FeedbackActivity extends EmailActionActivity {

    TextView mClaimEdit;
    View mSubtypeClaimLayout;
    TextView mSubtypeClaimEdit;
    EditText mDescriptionEdit;

    String[] mClaimTexts;
    String[] mAdsIssueTypesTexts;
    String mActionSendText;
    String mTypeOfClaimPlaceHolderText;
    String mTypeOfAdIssuePlaceHolder;
    String mTypeOfClaimAdsIssuesText;
    String mSupportTicketTemplateText;
    String mActionShareWorkText;
    String mErrorEmailInvalidFormatText;

    /**
     * Null until the user picks a claim; send refuses to go on while it is null.
     */
    @Nullable
    private String claim;
    /**
     * Set only while the ads claim is chosen; picking any other claim clears it.
     */
    @Nullable
    private String adIssue;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Nullable
    @Override
    protected String getCurrentEmail() {
        // Falls back to the signed-in session's email when the base class has none.
        String email = super.getCurrentEmail();
        return email != null ? email : AuthSessionManager.getSession().getEmail();
    }

    @Override
    protected int getHintResId() {
        return R.string.feedback_email_hint;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionButtonText(mActionSendText);
        setHint(getHintResId());
        mClaimEdit.setHint(mTypeOfClaimPlaceHolderText);
        mSubtypeClaimEdit.setHint(mTypeOfAdIssuePlaceHolder);
        mClaimEdit.setOnClickListener(v -> choose(mClaimTexts, choice -> {
            claim = choice;
            mClaimEdit.setText(choice);
            // The ads claim is recognised by comparing the chosen text with the ads string, so the
            // ads issue row depends on that exact string.
            boolean adsClaim = TextUtils.equals(choice, mTypeOfClaimAdsIssuesText);
            mSubtypeClaimLayout.setVisibility(adsClaim ? View.VISIBLE : View.GONE);
            // Leaving the ads claim clears the ad issue, so a stale subtype never goes into the
            // ticket.
            if (!adsClaim) {
                adIssue = null;
                mSubtypeClaimEdit.setText(null);
            }
        }));
        mSubtypeClaimEdit.setOnClickListener(v -> choose(mAdsIssueTypesTexts, choice -> {
            adIssue = choice;
            mSubtypeClaimEdit.setText(choice);
        }));
        // The subtype row starts hidden until the ads claim is chosen.
        mSubtypeClaimLayout.setVisibility(View.GONE);
    }

    private interface Choice {
        void chosen(String choice);
    }

    private void choose(String[] items, Choice choice) {
        // The tapped position indexes the same array, so the callback receives the chosen text
        // itself.
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> choice.chosen(items[which]))
                .show();
    }

    @Override
    protected void onContinueClick() {
        send();
    }

    /** The ticket goes out by the user's email app; an email, a claim and a description are needed. */
    void send() {
        String email = mEmailEdit.getText().toString().trim();
        // Order of checks: email, then claim, then description; each failure marks its field and
        // returns without sending.
        if (AuthHelper.checkMail(email) != AuthHelper.AuthErrorType.NONE) {
            mEmailEdit.setMessageText(mErrorEmailInvalidFormatText);
            return;
        }
        String description = mDescriptionEdit.getText().toString().trim();
        if (claim == null) {
            mClaimEdit.setError(mTypeOfClaimPlaceHolderText);
            return;
        }
        if (description.isEmpty()) {
            mDescriptionEdit.setError(mTypeOfClaimPlaceHolderText);
            return;
        }
        Config config = ConfigProvider.getCurrentConfig();
        String address = config.getSupportEmail() != null ? config.getSupportEmail() : "support@" + config.getSite();
        String user = AuthSessionManager.getSession().getNick();
        // The claim line joins both choices, e.g. claim "Ads" and issue "Video" give "Ads /
        // Video"; a session with no nick gives "-, " followed by the email.
        String ticket = String.format(mSupportTicketTemplateText,
                adIssue == null ? claim : claim + " / " + adIssue,
                description,
                (user == null ? "-" : user) + ", " + email,
                Build.MODEL + ", Android " + Build.VERSION.RELEASE);
        // A SENDTO intent with a mailto address is offered only to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address))
                .putExtra(Intent.EXTRA_SUBJECT, claim)
                .putExtra(Intent.EXTRA_TEXT, ticket);
        try {
            startActivity(Intent.createChooser(intent, mActionShareWorkText));
            // The form closes only after the chooser has started.
            finish();
        } catch (ActivityNotFoundException e) {
            // With no app to take the email, the form stays open with an error on the description.
            mDescriptionEdit.setError(mActionShareWorkText);
        }
    }
}
