package bricks.ad.mopub.nativead.renderers.builders;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * The renderer builders that build with the Activity showing the ads: the project's layout
 * settings (the basis) and their binder as in the bricks' builder, plus that Activity.
 */
public abstract class NativeRendererBuilder
    extends co.milavia.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder {

  private final Activity activity;

  public NativeRendererBuilder(Activity activity) {
    this(activity, null);
  }

  public NativeRendererBuilder(Activity activity, @Nullable BuilderBasis builderBasis) {
    super(builderBasis);
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }
}
