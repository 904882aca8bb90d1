/*
 * Fills IntroHelper's three view fields from the inflated intro layout. The animation view is
 * looked up with a type check, and the two layouts as plain views. unbind nulls all three fields
 * and throws IllegalStateException if the binding was already cleared.
 */
package mobi.garlavel.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class IntroHelper_ViewBinding implements Unbinder {
  private IntroHelper target;

  public IntroHelper_ViewBinding(IntroHelper target, View source) {
    this.target = target;

    target.introAnimation = Utils.findRequiredViewAsType(source, R.id.introAnimation, "field 'introAnimation'", LottieAnimationView.class);
    target.introSloganLayout = Utils.findRequiredView(source, R.id.introSloganLayout, "field 'introSloganLayout'");
    target.introContentLayout = Utils.findRequiredView(source, R.id.introContentLayout, "field 'introContentLayout'");
  }

  @Override
  public void unbind() {
    IntroHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introAnimation = null;
    target.introSloganLayout = null;
    target.introContentLayout = null;
  }
}
