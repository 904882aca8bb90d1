/*
 * Binds a video page's content and video containers from its layout. The parent binding runs first
 * in the constructor and last in unbind, so these fields are set after it and cleared before it.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class VideoContentViewController_ViewBinding extends GarlaVelLoaderViewController_ViewBinding {
  private VideoContentViewController target;

  @UiThread
  public VideoContentViewController_ViewBinding(VideoContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a FrameLayout, so the
    // layout must supply both containers as frame layouts.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoContentViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.videoContainer = null;

    super.unbind();
  }
}
