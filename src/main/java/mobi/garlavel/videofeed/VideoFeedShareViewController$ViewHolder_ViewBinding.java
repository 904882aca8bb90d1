/*
 * Binding for the share controller's ViewHolder. The constructor looks up the required Lottie
 * overlay view by id in the source view and reads the delayed snack time integer resource into the
 * holder. unbind releases only the view reference, since the int needs no clearing, and a second
 * unbind throws IllegalStateException.
 */
package mobi.garlavel.videofeed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class VideoFeedShareViewController$ViewHolder_ViewBinding implements Unbinder {
  private VideoFeedShareViewController.ViewHolder target;

  public VideoFeedShareViewController$ViewHolder_ViewBinding(VideoFeedShareViewController.ViewHolder target, View source) {
    this.target = target;

    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.overlay_animation, "field 'mLottieAnimationView'", LottieAnimationView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSnackDelay = res.getInteger(R.integer.delayed_snack_time);
  }

  @Override
  public void unbind() {
    VideoFeedShareViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieAnimationView = null;
  }
}
