/*
 * Renders MillennialStaticNativeAd bidding ads by adding the ad's view into the holder's
 * Millennial layout. Rendering runs through createViewHolder, then bind. bind records the ad view
 * in the holder, gives any WebView inside it the renderer's background color, and attaches it.
 * onClear recycles the recorded view and drops it. The Builder adds the layout id as the binder
 * extra that the holder reads.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import co.milavia.bricks.Preconditions;
import co.milavia.bricks.ads.mopub.nativead.holders.MillennialNativeViewMRECBiddingHolder;
import co.milavia.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder;
import co.milavia.bricks.extras.view.ViewRecycler;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MillennialMRECBiddingAd.MillennialStaticNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

public final class MillennialMRECBiddingRenderer
        extends BaseNativeRenderer<MillennialStaticNativeAd, MillennialNativeViewMRECBiddingHolder> {

    public MillennialMRECBiddingRenderer(final ViewBinder viewBinder) {
        super(viewBinder);
    }

    @Override
    protected void bind(final MillennialNativeViewMRECBiddingHolder viewHolder,
                        final MillennialStaticNativeAd nativeAd) {
        // The base bind fills the shared fields before the ad view is added.
        super.bind(viewHolder, nativeAd);

        final ViewGroup adContainer = viewHolder.getMillennialAdLayout();
        final ViewGroup millennialView = nativeAd.getAdView();
        // The view is stored before the null check, so a null ad view leaves the holder's field
        // null when the NullPointerException is thrown.
        viewHolder.setMillennialAdView(millennialView);
        if (millennialView == null) throw new NullPointerException();

        // Searches the ad view for a WebView and gives it the renderer's background color. When
        // there is none, the color step is skipped.
        final WebView webView = ViewRecycler.findView(WebView.class, millennialView);
        if (webView != null) webView.setBackgroundColor(getBackgroundColor());

        adContainer.addView(millennialView);

        TextView titleView = viewHolder.getTitleView();
        // When there is no title view, a detached TextView is used, so the visibility call cannot
        // throw. The icon is handled the same way.
        if (titleView == null) titleView = new TextView(adContainer.getContext());
        titleView.setVisibility(View.VISIBLE);

        ImageView iconView = viewHolder.getIconImageView();
        if (iconView == null) iconView = new ImageView(adContainer.getContext());
        iconView.setVisibility(View.VISIBLE);
    }

    @Override
    protected MillennialNativeViewMRECBiddingHolder createViewHolder(final View view, final ViewBinder binder) {
        return MillennialNativeViewMRECBiddingHolder.Companion.fromViewBinder(view, binder);
    }

    @Override
    public boolean supports(final BaseNativeAd nativeAd) {
        return nativeAd instanceof MillennialStaticNativeAd;
    }

    @Override
    protected void onClear(final View view, final BaseNativeAd nativeAd) {
        MillennialNativeViewMRECBiddingHolder viewHolder = getViewHolder(view);
        // Recycles the view recorded in bind before the cell is reused, then clears the field so
        // it no longer holds the ad.
        ViewRecycler.recycle(viewHolder.getMillennialAdView());
        viewHolder.setMillennialAdView((View) null);
    }

    public static final class Builder extends NativeRendererBuilder {

        /**
         * Layout id passed to the holder. It defaults to 0 until setMillennialLayoutId is called.
         */
        private int millennialLayoutId;

        public Builder(final BuilderBasis builderBasis) {
            super(builderBasis);
        }

        public final int getMillennialLayoutId() {
            return millennialLayoutId;
        }

        public final void setMillennialLayoutId(final int millennialLayoutId) {
            this.millennialLayoutId = millennialLayoutId;
        }

        @Override
        protected ViewBinder.Builder prepareBinder() {
            Preconditions.checkArgument("Millennial layout must be initialized", this.millennialLayoutId == 0);
            final ViewBinder.Builder binder = super.prepareBinder();
            // This key must equal
            // MillennialNativeViewMRECBiddingHolder.EXTRA_MILLENNIAL_MREC_VIEW, or fillFromBinder
            // throws.
            binder.addExtra("EXTRA_MILLENNIAL_MREC_VIEW", millennialLayoutId);
            return binder;
        }

        @Override
        public MoPubAdRenderer<?> build() {
            // Goes through the overridden prepareBinder, so the layout id check and the extra
            // apply to every renderer built here.
            final ViewBinder binder = prepareBinder().build();
            return new MillennialMRECBiddingRenderer(binder);
        }
    }
}
