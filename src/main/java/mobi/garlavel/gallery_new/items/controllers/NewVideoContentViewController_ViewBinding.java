/*
 * Binds the video page controller's two FrameLayout fields to views found in the page view by id,
 * after the parent binding has set its own fields. On unbind it clears both fields before the
 * parent clears its own.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class NewVideoContentViewController_ViewBinding extends NewGarlaVelLoaderViewController_ViewBinding {
  private NewVideoContentViewController target;

  @UiThread
  public NewVideoContentViewController_ViewBinding(NewVideoContentViewController target, View source) {
    super(target, source);

    this.target = target;

    // Butterknife throws here if the view is missing or has another type, so the layout must
    // contain both containers.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVideoContentViewController target = this.target;
    // A binding unbinds only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.videoContainer = null;

    super.unbind();
  }
}
