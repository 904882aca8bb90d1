package mobi.garlavel.profile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.view.MultifunctionalEditText;

/**
 * A screen with one email field and one action button (change the email, send a password reset).
 * The caller hands the current address in the extra {@link #getEmailExtraKey()}; the subclass
 * does the action in {@link #onContinueClick()}.
 */
public abstract class EmailActionActivity extends GarlaVelActivity {

    private static final String EMAIL_EXTRA = "email";

    protected CoordinatorLayout coordinator;
    protected Toolbar toolbar;
    protected MultifunctionalEditText mEmailEdit;
    protected TextView actionView;

    @Inject
    KeyboardController mKeyboardController;

    public static String getEmailExtraKey() {
        return EMAIL_EXTRA;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        registerDialogTags();
        if (savedInstanceState == null) {
            initViews();
        }
    }

    /**
     * Puts the caller's address in the field, the cursor at its end, and opens the keyboard.
     */
    protected void initViews() {
        String email = getCurrentEmail();
        if (email != null) {
            mEmailEdit.setText(email);
            mEmailEdit.setSelection(email.length());
        }
        mEmailEdit.requestFocus();
        mKeyboardController.showKeyboard(mEmailEdit);
    }

    /** The screen's layout: at least the toolbar, the email field and the action of this one. */
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.activity_email_action;
    }

    protected boolean registerDialogTags() {
        return true;
    }

    @Nullable
    protected String getCurrentEmail() {
        return getIntent().getStringExtra(EMAIL_EXTRA);
    }

    @StringRes
    protected int getDescriptionRes() {
        return 0;
    }

    @StringRes
    protected int getHintResId() {
        return 0;
    }

    protected void setDescription(@StringRes int descriptionRes) {
        if (descriptionRes != 0) {
            mEmailEdit.setMessageText(descriptionRes);
        }
    }

    protected void setHint(@StringRes int hintRes) {
        if (hintRes != 0) {
            mEmailEdit.setHint(hintRes);
        }
    }

    protected void setButtonText(CharSequence text) {
        actionView.setText(text);
    }

    protected void setActionButtonText(CharSequence text) {
        actionView.setText(text);
    }

    protected void setControlsEnabled(boolean enabled) {
        mEmailEdit.setEnabled(enabled);
        actionView.setEnabled(enabled);
    }

    @Override
    protected void onPause() {
        mKeyboardController.hideKeyboard(mEmailEdit);
        super.onPause();
    }

    protected abstract void onContinueClick();
}
