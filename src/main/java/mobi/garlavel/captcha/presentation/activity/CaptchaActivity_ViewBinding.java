/*
 * Looks up the WebView with id browser and stores it in CaptchaActivity's browser field when
 * constructed, then clears that field when unbind runs.
 */
package mobi.garlavel.captcha.presentation.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CaptchaActivity_ViewBinding implements Unbinder {
  private CaptchaActivity target;

  @UiThread
  public CaptchaActivity_ViewBinding(CaptchaActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptchaActivity_ViewBinding(CaptchaActivity target, View source) {
    this.target = target;

    target.browser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'browser'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptchaActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browser = null;
  }
}
