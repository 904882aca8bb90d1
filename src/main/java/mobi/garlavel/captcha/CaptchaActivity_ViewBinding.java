/*
 * Fills CaptchaActivity's browser field from the inflated layout and clears it on unbind; because
 * target is nulled, each binding can be cleared once.
 */
package mobi.garlavel.captcha;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CaptchaActivity_ViewBinding implements Unbinder {
  private CaptchaActivity target;

  public CaptchaActivity_ViewBinding(CaptchaActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a WebView.
    target.browser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'browser'", WebView.class);
  }

  @Override
  public void unbind() {
    CaptchaActivity target = this.target;
    // A second unbind call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browser = null;
  }
}
