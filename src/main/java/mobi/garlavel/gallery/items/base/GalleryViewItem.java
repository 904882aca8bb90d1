package mobi.garlavel.gallery.items.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.fragment.BaseFragment;

import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

/**
 * What a gallery page shows (a content viewer, an ad, an element): the page's view holder inflates
 * its layout, attaches it to the view and tells it when it appears, is selected or is fitted under
 * the panels.
 */
public interface GalleryViewItem {

    @LayoutRes
    int getLayoutId();

    void setArgs(@Nullable Bundle args);

    void setHolder(@Nullable BaseFragment holder);

    void attach(@NonNull View view);

    void detach();

    boolean isAttached();

    long getGalleryItemId();

    void changeVisibility(boolean appeared);

    boolean isAppeared();

    void setFrozen(boolean frozen);

    void onPageSelected();

    void onPageDeselected();

    void saveState(Bundle outState);

    void restoreState(@Nullable Bundle savedInstanceState);

    @Nullable
    Rect getContentLayoutRect();

    boolean isZoomed();

    void setZoom(boolean zoom);

    void requestFitUI(boolean fitUI);

    void setFitUI(int top, int bottom);

    void setOverlayUI(int top, int bottom);

    @Nullable
    ItemScrollableAreaDetector getItemScrollableAreaDetector();
}
