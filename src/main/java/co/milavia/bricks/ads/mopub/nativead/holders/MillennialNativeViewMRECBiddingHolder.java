/*
 * Holds the views of a native ad cell that hosts a Millennial MREC bidding ad. The layout the ad
 * view is added to is found through an id passed as a ViewBinder extra. Build a holder through
 * Companion.fromViewBinder, which runs fillFromBinder before returning, so the layout is set
 * before any getter is called.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.ViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MillennialNativeViewMRECBiddingHolder extends BaseNativeViewHolder {

    public static final String EXTRA_MILLENNIAL_MREC_VIEW = "EXTRA_MILLENNIAL_MREC_VIEW";
    public static final Companion Companion = new Companion(null);
    /**
     * Layout that receives the ad view. It stays null until fillFromBinder runs, and
     * getMillennialAdLayout throws rather than returning null.
     */
    public ViewGroup millennialAdLayout;
    /**
     * Ad view currently shown. It may be null, so it can be cleared once the view is recycled.
     */
    private View millennialAdView;

    public final ViewGroup getMillennialAdLayout() {
        ViewGroup viewGroup = millennialAdLayout;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("millennialAdLayout");
        }
        return viewGroup;
    }

    public final void setMillennialAdLayout(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "<set-?>");
        millennialAdLayout = viewGroup;
    }

    public final View getMillennialAdView() {
        return millennialAdView;
    }

    public final void setMillennialAdView(View view) {
        millennialAdView = view;
    }

    @Override
    protected void fillFromBinder(View view, ViewBinder viewBinder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
        super.fillFromBinder(view, viewBinder);
        Integer num = viewBinder.getExtras().get(EXTRA_MILLENNIAL_MREC_VIEW);
        if (num == null) {
            Intrinsics.throwNpe();
        }
        View findViewById = view.findViewById(num.intValue());
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(viewBi…_MILLENNIAL_MREC_VIEW]!!)");
        millennialAdLayout = (ViewGroup) findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MillennialNativeViewMRECBiddingHolder fromViewBinder(View view, ViewBinder viewBinder) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
            MillennialNativeViewMRECBiddingHolder millennialNativeViewHolder = new MillennialNativeViewMRECBiddingHolder();
            millennialNativeViewHolder.fillFromBinder(view, viewBinder);
            return millennialNativeViewHolder;
        }
    }
}
