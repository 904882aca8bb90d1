/*
 * Binds a YouTube video page's info container, description, duration label, play view, play
 * animation, screenshot and content container from its layout, and makes a tap on the play view
 * call startVideo. Unbind clears the page's fields, removes the play view's click listener, then
 * unbinds the parent.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import mobi.garlavel.R;

public class YoutubeVideoContentViewController_ViewBinding extends GarlaVelLoaderViewController_ViewBinding {
  private YoutubeVideoContentViewController target;

  /**
   * Keeps the play view apart from the target, which unbind nulls first, so its click listener can
   * still be removed afterwards.
   */
  private View viewvideoplayview;

  @UiThread
  public YoutubeVideoContentViewController_ViewBinding(YoutubeVideoContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.videoInfoContainer = Utils.findRequiredView(source, R.id.video_info_container, "field 'videoInfoContainer'");
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.video_description, "field 'descriptionView'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.video_duration_label, "field 'durationView'", TextView.class);
    // The play view is both a field and a click source, so it is looked up once and cast
    // separately; a missing id fails with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.video_play_view, "field 'videoPlayView' and method 'startVideo'");
    target.videoPlayView = Utils.castView(view, R.id.video_play_view, "field 'videoPlayView'", View.class);
    viewvideoplayview = view;
    // The debouncing listener ignores further taps until the current one has been dispatched, so a
    // quick double tap calls startVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startVideo();
      }
    });
    target.videoPlayAnim = Utils.findRequiredViewAsType(source, R.id.video_play_anim, "field 'videoPlayAnim'", ImageView.class);
    target.videoScreenshot = Utils.findRequiredViewAsType(source, R.id.video_screenshot, "field 'videoScreenshot'", ImageView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'mContentContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubeVideoContentViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoInfoContainer = null;
    target.descriptionView = null;
    target.durationView = null;
    target.videoPlayView = null;
    target.videoPlayAnim = null;
    target.videoScreenshot = null;
    target.mContentContainer = null;

    // Without this the view would keep calling into a target whose fields are already null.
    viewvideoplayview.setOnClickListener(null);
    viewvideoplayview = null;

    super.unbind();
  }
}
