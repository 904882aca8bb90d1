/*
 * Looks up the adFrame view in a source view and stores it in ChatAdController.mAdFrame, failing
 * if the view is absent or is not a FrameLayoutEx. unbind clears that field and the target, so a
 * second unbind throws IllegalStateException.
 */
package mobi.garlavel.ads.messenger;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.FrameLayoutEx;

public class ChatAdController_ViewBinding implements Unbinder {
  private ChatAdController target;

  public ChatAdController_ViewBinding(ChatAdController target, View source) {
    this.target = target;

    target.mAdFrame = Utils.findRequiredViewAsType(source, R.id.adFrame, "field 'mAdFrame'", FrameLayoutEx.class);
  }

  @Override
  public void unbind() {
    ChatAdController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdFrame = null;
  }
}
