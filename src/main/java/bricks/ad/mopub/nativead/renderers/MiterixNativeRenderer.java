/*
 * Renders Miterix ads through MoPub. The Builder puts the host, placeholder and layout ids into
 * the binder's extras, and MiterixNativeHolder reads them back along with the binder itself. bind
 * builds a MiterixNativeAdViewBinder from those ids plus the standard icon, title, text and
 * call-to-action ids, then stores that binder on the ad.
 */
package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.milavia.bricks.ads.mopub.nativead.holders.MiterixNativeHolder;
import bricks.ad.mopub.nativead.renderers.builders.NativeRendererBuilder;

import com.miterix.api.ads.sdk.MiterixNativeAdViewBinder;
import com.miterix.api.ads.sdk.MiterixNativeVideoViewConfig;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MiterixEventNative;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

/**
 * Renders Miterix ads by inflating a separate layout and letting the Miterix binder fill
 * it. The result is then attached under the holder's main view.
 */
public class MiterixNativeRenderer extends
    BaseNativeRenderer<MiterixEventNative.MiterixStaticNativeAd, MiterixNativeHolder> {

  /**
   * Call the setters before build. prepareBinder copies all three fields into extras, so any field
   * left unset is sent as 0.
   */
  public static class Builder extends NativeRendererBuilder {

    private int hostViewId;
    private int placeholderViewId;
    private int miterixAdLayout;

    public Builder(Activity activity) {
      super(activity);
    }

    public Builder(Activity activity, NativeRendererBuilder.BuilderBasis builderBasis) {
      super(activity, builderBasis);
    }

    public void setHostViewId(int hostViewId) {
      this.hostViewId = hostViewId;
    }

    public void setPlaceholderViewId(int placeholderViewId) {
      this.placeholderViewId = placeholderViewId;
    }

    public void setMiterixAdLayout(int miterixAdLayout) {
      this.miterixAdLayout = miterixAdLayout;
    }

    @Override
    protected ViewBinder.Builder prepareBinder() {
      ViewBinder.Builder builder = super.prepareBinder();

      builder.addExtra(MiterixNativeHolder.EXTRA_MITERIX_HOST, hostViewId);
      builder.addExtra(MiterixNativeHolder.EXTRA_MITERIX_LAYOUT, miterixAdLayout);
      builder.addExtra(MiterixNativeHolder.EXTRA_MITERIX_PLACEHOLDER, placeholderViewId);

      return builder;
    }

    @Override
    public MoPubAdRenderer build() {
      ViewBinder.Builder builder = prepareBinder();
      return new MiterixNativeRenderer(getActivity(), builder.build());
    }
  }


  public MiterixNativeRenderer(Activity activity, ViewBinder viewBinder) {
    super(activity, viewBinder);
  }

  @Override
  protected MiterixNativeHolder createViewHolder(Activity a, View view, ViewBinder viewBinder) {
    return MiterixNativeHolder.fromViewBinder(view, viewBinder);
  }

  @Override
  public boolean supports(BaseNativeAd nativeAd) {
    return nativeAd instanceof MiterixEventNative.MiterixStaticNativeAd;
  }

  /**
   * Unlike the other renderers, this one does not call super.bind; the standard view ids reach the
   * ad only through the Miterix binder.
   */
  @Override
  protected void bind(Activity activity, MiterixNativeHolder baseNativeViewHolder,
                      MiterixEventNative.MiterixStaticNativeAd staticNativeAd) {

    ViewBinder binder = baseNativeViewHolder.getViewBinder();

    // Inflated with no parent, so the layout root's own layout params are dropped; the params
    // passed to addView below take their place.
    ViewGroup adLayout = (ViewGroup) LayoutInflater.from(activity).inflate(baseNativeViewHolder
        .getMiterixAdLayout(), null);

    // Reuses the standard ViewBinder ids, so the Miterix layout must use the same view ids as
    // the regular ad layout.
    MiterixNativeAdViewBinder miterixBinder = new MiterixNativeAdViewBinder.Builder
        (activity, adLayout)
        .setIconViewId(binder.getIconImageId())
        .setTitleViewId(binder.getTitleId())
        .setContentHostViewId(baseNativeViewHolder.getHostId())
        .setActionButtonViewId(binder.getCallToActionId())
        .setDescriptionViewId(binder.getTextId())
        .setContentPlaceHolderId(baseNativeViewHolder.getPlaceholderId())
        .build();

    // Failures in bind or update are only printed, and the code below still attaches the bound
    // view and stores the binder. The video config plays in-feed video automatically with the
    // sound off.
    try {
      // Bind the native ad into the inflated layout
      miterixBinder.bind(staticNativeAd.getNativeAd(), new MiterixNativeVideoViewConfig()
          .setInFeed(true).setAutoPlay(true).setStartMuted(true));
      miterixBinder.update();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The holder's main view must be a ViewGroup, or this cast throws.
    ViewGroup mainView = (ViewGroup) baseNativeViewHolder.getMainView();
    // Each call replaces the main view's children with the newly bound ad.
    mainView.removeAllViews();
    mainView.addView(miterixBinder.getBoundedView(), new ViewGroup
        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // Stores the binder on the ad only after the bound view is attached.
    staticNativeAd.setViewBinder(miterixBinder);

  }
}
