/*
 * A GalleryItemViewHolder for a native ad page that passes the ad-loaded signal and the ad's
 * original position to its NativeAdViewController.
 */
package mobi.garlavel.gallery.items.recycleview.holder;

import android.view.View;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewProvider;

/**
 * The page of a native ad; the gallery tells it when its ad has loaded.
 */
public class NativeAdViewHolder extends GalleryItemViewHolder implements NativeAdViewProvider {

    /**
     * The same controller the base class holds, kept here with its own type so ad calls need no
     * cast.
     */
    @NonNull
    private final NativeAdViewController viewController;

    public NativeAdViewHolder(@NonNull NativeAdViewController viewController, @NonNull View view) {
        super(viewController, view);
        this.viewController = viewController;
    }

    @Override
    public void onAdLoaded() {
        viewController.onAdLoaded();
    }

    @Override
    public void setOriginalAdPosition(int adPosition) {
        viewController.setOriginalAdPosition(adPosition);
    }
}
