/*
 * A native ad view holder that finds the base views and then the main image and rating views, all
 * from the same binder. fromViewBinder is the only way to build one from outside: the constructor
 * is protected and fills nothing, so a holder is created and filled in one call.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;

import com.mopub.nativeads.ViewBinder;

/**
 * The base views plus the main image and the rating of an app-install style native ad.
 */
public class StandardNativeViewHolder extends BaseNativeViewHolder {

    public final MainImageHolderPlugin mainImagePlugin = new MainImageHolderPlugin();
    public final RatingHolderPlugin ratingPlugin = new RatingHolderPlugin();

    protected StandardNativeViewHolder() {
    }

    @Override
    protected void fillFromBinder(final View view, final ViewBinder viewBinder) {
        // The base views are filled first, then each plugin looks up its own ids in the same view.
        super.fillFromBinder(view, viewBinder);
        mainImagePlugin.fillFromBinder(view, viewBinder);
        ratingPlugin.fillFromBinder(view, viewBinder);
    }

    public static StandardNativeViewHolder fromViewBinder(final View view, final ViewBinder viewBinder) {
        final StandardNativeViewHolder holder = new StandardNativeViewHolder();
        holder.fillFromBinder(view, viewBinder);
        return holder;
    }
}
