/*
 * Fills LoginSocialButtonsViewHolder's moreSocial and socialGroup from source, failing if either
 * view is missing, and clears both fields on unbind().
 */
package mobi.garlavel.social.auth.login.ab.v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class LoginSocialButtonsViewHolder_ViewBinding implements Unbinder {
  private LoginSocialButtonsViewHolder target;

  public LoginSocialButtonsViewHolder_ViewBinding(LoginSocialButtonsViewHolder target, View source) {
    this.target = target;

    target.moreSocial = Utils.findRequiredView(source, R.id.moreSocial, "field 'moreSocial'");
    target.socialGroup = Utils.findRequiredView(source, R.id.socialGroup, "field 'socialGroup'");
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the field be nulled first; a second unbind throws.
    LoginSocialButtonsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreSocial = null;
    target.socialGroup = null;
  }
}
