/*
 * Assigns RegisterSocialButtonsViewHolder.socialGroup from source, failing if the view is missing,
 * and sets it back to null on unbind().
 */
package mobi.garlavel.social.auth.register.ab.v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class RegisterSocialButtonsViewHolder_ViewBinding implements Unbinder {
  private RegisterSocialButtonsViewHolder target;

  public RegisterSocialButtonsViewHolder_ViewBinding(RegisterSocialButtonsViewHolder target,
      View source) {
    this.target = target;

    target.socialGroup = Utils.findRequiredView(source, R.id.socialGroup, "field 'socialGroup'");
  }

  @Override
  public void unbind() {
    // The local copy lets the binding forget its target before clearing the field; calling unbind
    // twice throws.
    RegisterSocialButtonsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialGroup = null;
  }
}
