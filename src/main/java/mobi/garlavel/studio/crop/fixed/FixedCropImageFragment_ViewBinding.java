/*
 * Binds the crop image view and progress bar from a fragment's root view into the fragment, and
 * clears both again on unbind.
 */
package mobi.garlavel.studio.crop.fixed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class FixedCropImageFragment_ViewBinding implements Unbinder {
  private FixedCropImageFragment target;

  @UiThread
  public FixedCropImageFragment_ViewBinding(FixedCropImageFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it. A missing view, or one of another type, throws with
    // the quoted text in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", FixedCropImageView.class);
    // The layout must hold a DelayedProgressBar under this id, or binding throws.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", DelayedProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw instead of passing silently.
    // @CallSuper requires overriding binders to call this method so these two fields still get
    // cleared.
    FixedCropImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
  }
}
