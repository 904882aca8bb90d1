/*
 * Binds DialogCaptchaActivity's browser WebView and root FrameLayout from the layout ids browser
 * and root, then sets both fields to null on unbind.
 */
package mobi.garlavel.captcha.presentation.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class DialogCaptchaActivity_ViewBinding implements Unbinder {
  private DialogCaptchaActivity target;

  @UiThread
  public DialogCaptchaActivity_ViewBinding(DialogCaptchaActivity target) {
    // Searches from the window's decor view, so both views must already be in the content view,
    // and a missing view makes the required lookup throw during construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCaptchaActivity_ViewBinding(DialogCaptchaActivity target, View source) {
    this.target = target;

    target.browser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'browser'", WebView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCaptchaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind fails at the check above.
    this.target = null;

    target.browser = null;
    target.root = null;
  }
}
