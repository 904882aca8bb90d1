package mobi.garlavel.social.auth.email;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

/**
 * The sign-up page's terms checkbox: the page may not be sent until the terms are accepted, and
 * each change of the box is told to the page.
 */
public class TermsChecker implements CompoundButton.OnCheckedChangeListener {

    private final Runnable onChanged;
    @Nullable
    private CompoundButton checkBox;
    private boolean error;

    public TermsChecker(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void attach(CompoundButton checkBox) {
        this.checkBox = checkBox;
        checkBox.setOnCheckedChangeListener(this);
        error = !checkBox.isChecked();
    }

    public void detach() {
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(null);
            checkBox = null;
        }
    }

    /** Takes the box's state now (before the page is sent). */
    public void check() {
        error = checkBox == null || !checkBox.isChecked();
    }

    public boolean hasError() {
        return error;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        error = !isChecked;
        onChanged.run();
    }
}
