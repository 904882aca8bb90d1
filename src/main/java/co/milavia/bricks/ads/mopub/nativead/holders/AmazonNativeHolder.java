/*
 * Holds the views of a native ad cell that shows an Amazon MREC. Build it with fromViewBinder,
 * which creates the holder and runs fillFromBinder, so the container is set before any getter is
 * called. A renderer then stores the ad view it places in the container and clears it later.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.ViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AmazonNativeHolder extends BaseNativeViewHolder {

    public static final String EXTRA_AMAZON_CONTENT_VIEW = "EXTRA_AMAZON_CONTENT_VIEW";
    public static final Companion Companion = new Companion(null);
    /**
     * Container for the ad view. It stays null until fillFromBinder runs, and getContentAdView
     * throws instead of returning null.
     */
    public ViewGroup contentAdView;
    /**
     * Ad view currently placed in the container. It may be null, so a renderer can clear it after
     * recycling.
     */
    private View amazonMrecView;

    public final ViewGroup getContentAdView() {
        ViewGroup viewGroup = contentAdView;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentAdView");
        }
        return viewGroup;
    }

    public final void setContentAdView(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "<set-?>");
        contentAdView = viewGroup;
    }

    public final View getAmazonMrecView() {
        return amazonMrecView;
    }

    public final void setAmazonMrecView(View view) {
        amazonMrecView = view;
    }

    @Override
    protected void fillFromBinder(View view, ViewBinder viewBinder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
        super.fillFromBinder(view, viewBinder);
        Integer num = viewBinder.getExtras().get(EXTRA_AMAZON_CONTENT_VIEW);
        if (num == null) {
            Intrinsics.throwNpe();
        }
        View findViewById = view.findViewById(num.intValue());
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(viewBi…A_AMAZON_CONTENT_VIEW]!!)");
        contentAdView = (ViewGroup) findViewById;
    }

    public static final AmazonNativeHolder fromViewBinder(View view, ViewBinder viewBinder) {
        return Companion.fromViewBinder(view, viewBinder);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The base fields and the container must be filled here, because the getters rely on them.
         */
        public final AmazonNativeHolder fromViewBinder(View view, ViewBinder viewBinder) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
            AmazonNativeHolder amazonNativeHolder = new AmazonNativeHolder();
            amazonNativeHolder.fillFromBinder(view, viewBinder);
            return amazonNativeHolder;
        }
    }
}
