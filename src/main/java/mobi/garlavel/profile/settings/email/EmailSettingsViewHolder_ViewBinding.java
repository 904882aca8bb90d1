/*
 * Wires an EmailSettingsViewHolder to its layout with ButterKnife. The constructor fills the
 * holder's three view fields and sets click listeners on the digest row, the back button and the
 * save view, keeping each clicked view so unbind can later remove its listener. unbind clears the
 * holder fields and the listeners, and it throws if the binding was already cleared.
 */
package mobi.garlavel.profile.settings.email;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class EmailSettingsViewHolder_ViewBinding implements Unbinder {
    private EmailSettingsViewHolder target;
    private View viewBackButton;
    private View viewEmailSettingsNewDigest;
    private View viewSaveView;

    public EmailSettingsViewHolder_ViewBinding(EmailSettingsViewHolder emailSettingsViewHolder, View view) {
        this.target = emailSettingsViewHolder;
        // The digest row is both a bound field and a click target, so it is looked up once and
        // used for both.
        View emailSettingsNewDigest = Utils.findRequiredView(view, R.id.emailSettingsNewDigest, "field 'emailSettingsNewDigest' and method 'onEmailEnabledClicked'");
        emailSettingsViewHolder.emailSettingsNewDigest = Utils.castView(emailSettingsNewDigest, R.id.emailSettingsNewDigest, "field 'emailSettingsNewDigest'", SettingsItemLayout.class);
        this.viewEmailSettingsNewDigest = emailSettingsNewDigest;
        emailSettingsNewDigest.setOnClickListener(new EmailSettingsNewDigestClickListener(this, emailSettingsViewHolder));
        emailSettingsViewHolder.settingsContent = Utils.findRequiredViewAsType(view, R.id.settingsContent, "field 'settingsContent'", ViewGroup.class);
        emailSettingsViewHolder.progressView = Utils.findRequiredView(view, R.id.progressView, "field 'progressView'");
        // backButton and saveView are only click targets and get no field on the holder; if either
        // id is missing, findRequiredView throws.
        View backButton = Utils.findRequiredView(view, R.id.backButton, "method 'onBackClicked'");
        this.viewBackButton = backButton;
        backButton.setOnClickListener(new BackButtonClickListener(this, emailSettingsViewHolder));
        View saveView = Utils.findRequiredView(view, R.id.saveView, "method 'onSaveClicked'");
        this.viewSaveView = saveView;
        saveView.setOnClickListener(new SaveViewClickListener(this, emailSettingsViewHolder));
    }

    @Override
    public void unbind() {
        EmailSettingsViewHolder emailSettingsViewHolder = this.target;
        if (emailSettingsViewHolder != null) {
            this.target = null;
            emailSettingsViewHolder.emailSettingsNewDigest = null;
            emailSettingsViewHolder.settingsContent = null;
            emailSettingsViewHolder.progressView = null;
            // Listeners are removed through the views this binding kept, because the holder has no
            // fields for the back and save views.
            this.viewEmailSettingsNewDigest.setOnClickListener(null);
            this.viewEmailSettingsNewDigest = null;
            this.viewBackButton.setOnClickListener(null);
            this.viewBackButton = null;
            this.viewSaveView.setOnClickListener(null);
            this.viewSaveView = null;
            return;
        }
        // Reached when unbind runs a second time, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
