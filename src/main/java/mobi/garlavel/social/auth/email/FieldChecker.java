package mobi.garlavel.social.auth.email;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.StringRes;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.view.MultifunctionalEditText;

/**
 * Checks a field of an email page as it is typed: the field shows the fault of the last check (or
 * a check in progress, or a success) and the page's continue state follows.
 */
public abstract class FieldChecker implements TextWatcher {

    protected final EmailAuthFragmentBase page;
    protected final MultifunctionalEditText field;
    private AuthHelper.ValidationResult result = AuthHelper.ValidationResult.NULL;

    protected FieldChecker(EmailAuthFragmentBase page, MultifunctionalEditText field) {
        this.page = page;
        this.field = field;
        field.addTextChangedListener(this);
    }

    /** The local check of what is typed. */
    protected abstract AuthHelper.ValidationResult check(String text);

    /** The message of a fault of this field. */
    @StringRes
    protected abstract int getErrorRes(AuthHelper.ValidationResult result);

    /** What is typed passed the local check (a server check may follow). */
    protected void onChecked(String text) {
    }

    public boolean hasError() {
        return result != AuthHelper.ValidationResult.NONE;
    }

    public void setValidationResult(AuthHelper.ValidationResult result, boolean requestFocus) {
        this.result = result;
        switch (result) {
            case NONE:
                field.setMessageText(null);
                field.setState(MultifunctionalEditText.State.SUCCESS);
                break;
            case REMOTE_CHECK:
                field.setState(MultifunctionalEditText.State.LOADING);
                break;
            case NULL:
                field.setMessageText(null);
                field.setState(MultifunctionalEditText.State.MESSAGE);
                break;
            default:
                field.setMessageText(getErrorRes(result));
                field.setState(MultifunctionalEditText.State.ERROR);
                if (requestFocus) {
                    field.requestFocus();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        AuthHelper.ValidationResult local = check(text);
        setValidationResult(local, false);
        if (local == AuthHelper.ValidationResult.NONE) {
            onChecked(text);
        }
        page.onFieldsChanged();
    }

    static int messageOf(AuthHelper.ValidationResult result, @StringRes int invalid, @StringRes int busy) {
        return result == AuthHelper.ValidationResult.BUSY ? busy : invalid;
    }
}
