/*
 * Binds SmsSettingsViewHolder's fields to views found in a source view and wires the toggle, back
 * and save click listeners to the holder's methods; unbind reverses all of it. The three clickable
 * views are kept in fields so their listeners can be removed later, even after the holder's own
 * fields are nulled.
 */
package mobi.garlavel.profile.settings.sms;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class SmsSettingsViewHolder_ViewBinding implements Unbinder {
  private SmsSettingsViewHolder target;

  private View smsSettingsNewDigestView;

  private View backButtonView;

  private View saveButtonView;

  public SmsSettingsViewHolder_ViewBinding(final SmsSettingsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.smsSettingsNewDigest, "field 'smsSettingsNewDigest' and method 'onSmsEnabledClicked'");
    target.smsSettingsNewDigest = Utils.castView(view, R.id.smsSettingsNewDigest, "field 'smsSettingsNewDigest'", SettingsItemLayout.class);
    smsSettingsNewDigestView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSmsEnabledClicked();
      }
    });
    target.settingsContent = Utils.findRequiredViewAsType(source, R.id.settingsContent, "field 'settingsContent'", ViewGroup.class);
    target.progressView = Utils.findRequiredView(source, R.id.progressView, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveView, "method 'onSaveClicked'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmsSettingsViewHolder target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsSettingsNewDigest = null;
    target.settingsContent = null;
    target.progressView = null;

    // Removing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the holder.
    smsSettingsNewDigestView.setOnClickListener(null);
    smsSettingsNewDigestView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
