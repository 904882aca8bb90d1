package mobi.garlavel.studio.crop.fixed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Binds the fragment's image and progress views. unbind() may run only once per binding.
 */
public class FixedCropImageFragment_ViewBinding implements Unbinder {
  private FixedCropImageFragment target;

  @UiThread
  public FixedCropImageFragment_ViewBinding(FixedCropImageFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", FixedCropImageView.class);
    // This id comes from a different R class than R.id.image. The layout must hold a
    // DelayedProgressBar under it, or binding throws.
    target.progress = Utils.findRequiredViewAsType(source, com.geoedge.sdk.R.id.progress, "field 'progress'", DelayedProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedCropImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
  }
}
