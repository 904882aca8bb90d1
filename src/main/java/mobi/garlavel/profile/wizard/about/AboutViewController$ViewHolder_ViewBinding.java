/*
 * Looks up the about page's required views by id and assigns them to the holder's fields; a
 * missing view or a view of the wrong type throws. The about view is kept with its TextWatcher so
 * that unbind removes that same watcher instance.
 */
package mobi.garlavel.profile.wizard.about;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bricks.views.compat.TextViewCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.EditTextEx;
import mobi.garlavel.view.settings.SettingsItemLayout;

/**
 * Binds the about page's views into its holder and hands the about field's text, after each
 * change, to the holder's onAboutTextChanged. unbind reverses this once.
 */
public class AboutViewController$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and a later unbind detects that null.
   */
  private AboutViewController.ViewHolder target;

  private View aboutView;

  private TextWatcher aboutTextWatcher;

  public AboutViewController$ViewHolder_ViewBinding(final AboutViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", SettingsItemLayout.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.dateOfBirth, "field 'dateOfBirth'", SettingsItemLayout.class);
    // Found as a plain View first, so that one reference is both cast for the field and kept for
    // removing the watcher.
    view = Utils.findRequiredView(source, R.id.about, "field 'aboutText' and method 'onAboutTextChanged'");
    target.aboutText = Utils.castView(view, R.id.about, "field 'aboutText'", EditTextEx.class);
    aboutView = view;
    // Only afterTextChanged forwards, so the holder receives the whole Editable once per edit,
    // after the change has been applied.
    aboutTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAboutTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(aboutTextWatcher);
    target.navigateButton = Utils.findRequiredViewAsType(source, R.id.navigateButton, "field 'navigateButton'", Button.class);
    target.tutorial = Utils.findRequiredViewAsType(source, R.id.tutorial, "field 'tutorial'", TextViewCompat.class);
  }

  @Override
  public void unbind() {
    AboutViewController.ViewHolder target = this.target;
    // Only this binding's own references are cleared; the holder's view fields keep the views
    // assigned to them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((TextView) aboutView).removeTextChangedListener(aboutTextWatcher);
    aboutTextWatcher = null;
    aboutView = null;
  }
}
