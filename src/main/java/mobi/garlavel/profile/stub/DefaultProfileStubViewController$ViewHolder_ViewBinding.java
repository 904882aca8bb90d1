/*
 * Finds the stub's main part and auth button in a source view and assigns them to the controller's
 * ViewHolder. unbind nulls both fields and may run only once, throwing if called a second time.
 */
package mobi.garlavel.profile.stub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DefaultProfileStubViewController$ViewHolder_ViewBinding implements Unbinder {
  private DefaultProfileStubViewController.ViewHolder target;

  public DefaultProfileStubViewController$ViewHolder_ViewBinding(
      DefaultProfileStubViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.profile_stub, "field 'mainPart'");
    target.mainPart = view;
    view = Utils.findRequiredView(source, R.id.profile_stub_auth, "field 'authButton'");
    target.authButton = view;
  }

  @Override
  public void unbind() {
    DefaultProfileStubViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPart = null;
    target.authButton = null;
  }
}
