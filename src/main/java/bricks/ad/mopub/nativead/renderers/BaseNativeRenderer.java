package bricks.ad.mopub.nativead.renderers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.ads.R;
import co.milavia.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.NativeImageHelper;
import com.mopub.nativeads.NativeRendererHelper;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;

/**
 * Base of the MoPub renderers that are built with the Activity showing the ads. It inflates the
 * binder's layout, keeps one view holder per ad view and renders an ad in two steps: bind (the
 * title, text, call to action and privacy icon) and then bindImages (the icon); a network's
 * renderer adds its own views to either step.
 */
public abstract class BaseNativeRenderer<N extends StaticNativeAd, H extends BaseNativeViewHolder>
    implements MoPubAdRenderer<N> {

  @NonNull private final Activity activity;
  @NonNull protected final ViewBinder viewBinder;

  public BaseNativeRenderer(@NonNull Activity activity, @NonNull ViewBinder viewBinder) {
    this.activity = activity;
    this.viewBinder = viewBinder;
  }

  protected abstract H createViewHolder(Activity activity, View view, ViewBinder viewBinder);

  @NonNull
  @Override
  public View createAdView(@NonNull Context context, @Nullable ViewGroup parent) {
    return LayoutInflater.from(context).inflate(viewBinder.getLayoutId(), parent, false);
  }

  // The holder is kept as the view's tag, so it lives exactly as long as its view.
  @Override
  @SuppressWarnings("unchecked")
  public void renderAdView(@NonNull View view, @NonNull N nativeAd) {
    H viewHolder = (H) view.getTag(R.id.native_ad_view_holder);
    if (viewHolder == null) {
      viewHolder = createViewHolder(activity, view, viewBinder);
      view.setTag(R.id.native_ad_view_holder, viewHolder);
    }
    bind(activity, viewHolder, nativeAd);
    bindImages(activity, viewHolder, nativeAd);
  }

  @Override
  public boolean supports(@NonNull BaseNativeAd nativeAd) {
    return nativeAd instanceof StaticNativeAd;
  }

  protected void bind(Activity activity, H viewHolder, N nativeAd) {
    NativeRendererHelper.addTextView(viewHolder.getTitleView(), nativeAd.getTitle());
    NativeRendererHelper.addTextView(viewHolder.getTextView(), nativeAd.getText());
    NativeRendererHelper.addTextView(viewHolder.getCallToActionView(), nativeAd.getCallToAction());
    NativeRendererHelper.addPrivacyInformationIcon(viewHolder.getPrivacyInformationIconImageView(),
        nativeAd.getPrivacyInformationIconImageUrl(),
        nativeAd.getPrivacyInformationIconClickThroughUrl());
    View mainView = viewHolder.getMainView();
    if (mainView != null) {
      mainView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Loads the icon through MoPub's image cache.
   */
  protected void bindImages(Activity activity, H viewHolder, N nativeAd) {
    ImageView iconImageView = viewHolder.getIconImageView();
    if (iconImageView != null) {
      NativeImageHelper.loadImageView(nativeAd.getIconImageUrl(), iconImageView);
    }
  }
}
