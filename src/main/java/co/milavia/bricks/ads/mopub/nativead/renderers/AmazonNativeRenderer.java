/*
 * Renders AmazonMrecStaticAd native ads by adding the ad's MoPubView into the holder's container
 * view. supports picks this renderer only for that ad type. bind records the added view in the
 * holder, so that onClear can later recycle it and drop the reference. The Builder passes the
 * container id to the holder as the binder extra it reads.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.milavia.bricks.ads.mopub.nativead.holders.AmazonNativeHolder;
import co.milavia.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder;
import co.milavia.bricks.extras.view.ViewRecycler;

import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.AmazonMrecStaticAd;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ViewBinder;

public class AmazonNativeRenderer extends BaseNativeRenderer<AmazonMrecStaticAd, AmazonNativeHolder> {

    public AmazonNativeRenderer(ViewBinder viewBinder) {
        super(viewBinder);
    }

    @Override
    protected void bind(AmazonNativeHolder holder, AmazonMrecStaticAd amazonMrecStaticAd) {
        // The base bind runs first, so the shared fields are filled before the ad view is added.
        super.bind(holder, amazonMrecStaticAd);

        final ViewGroup contentAdView = holder.getContentAdView();
        final MoPubView mopubView = amazonMrecStaticAd.getMopubView();
        // The view is recorded before it is attached, so onClear can find it later.
        holder.setAmazonMrecView(mopubView);
        contentAdView.addView(mopubView);

        TextView titleView = holder.getTitleView();
        // When the layout has no title view, a detached TextView is used, so the visibility call
        // cannot throw.
        if (titleView == null) titleView = new TextView(contentAdView.getContext());
        titleView.setVisibility(View.VISIBLE);

        ImageView iconView = holder.getIconImageView();
        if (iconView == null) iconView = new ImageView(contentAdView.getContext());
        iconView.setVisibility(View.VISIBLE);
    }

    @Override
    protected AmazonNativeHolder createViewHolder(View view, ViewBinder viewBinder) {
        return AmazonNativeHolder.fromViewBinder(view, viewBinder);
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        return nativeAd instanceof AmazonMrecStaticAd;
    }

    @Override
    protected void onClear(View view, BaseNativeAd baseNativeAd) {
        AmazonNativeHolder holder = getViewHolder(view);
        // The holder keeps the ad view from bind, so recycling it here detaches it before the cell
        // is reused. Nulling the field then drops the reference.
        ViewRecycler.recycle(holder.getAmazonMrecView());
        holder.setAmazonMrecView(null);
    }

    public static class Builder extends NativeRendererBuilder {

        /**
         * Id of the container view. It defaults to 0 if setContentViewId is never called.
         */
        private int contentViewId;

        public Builder(final BuilderBasis builderBasis) {
            super(builderBasis);
        }

        public void setContentViewId(final int contentViewId) {
            this.contentViewId = contentViewId;
        }

        @Override
        public AmazonNativeRenderer build() {
            final ViewBinder.Builder binder = super.prepareBinder();
            // This key must match AmazonNativeHolder.EXTRA_AMAZON_CONTENT_VIEW, or fillFromBinder
            // gets no id and throws.
            binder.addExtra("EXTRA_AMAZON_CONTENT_VIEW", contentViewId);
            return new AmazonNativeRenderer(binder.build());
        }
    }
}
