/*
 * Binding for the smile controller's ViewHolder. The constructor finds the required Lottie overlay
 * view by id in the source view and assigns it to the holder, and unbind clears that reference.
 * Unbinding a second time throws IllegalStateException.
 */
package mobi.garlavel.videofeed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class VideoFeedSmileViewController$ViewHolder_ViewBinding implements Unbinder {
  private VideoFeedSmileViewController.ViewHolder target;

  public VideoFeedSmileViewController$ViewHolder_ViewBinding(VideoFeedSmileViewController.ViewHolder target, View source) {
    this.target = target;

    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.overlay_animation, "field 'mLottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    VideoFeedSmileViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieAnimationView = null;
  }
}
