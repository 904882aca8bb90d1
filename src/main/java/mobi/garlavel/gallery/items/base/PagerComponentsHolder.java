package mobi.garlavel.gallery.items.base;

import android.view.View;

import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.adapter.GalleryAdapter;

/**
 * Makes the gallery's pager, its scroll controller and its adapter, which belong together, and
 * lets them go when the gallery's view is destroyed.
 */
public interface PagerComponentsHolder {

    GalleryPagerController createPagerController(View root);

    GalleyPagerScrollController createScrollController(GalleryPagerController pagerController);

    GalleryAdapter createAdapter(GalleryPagerController pagerController);

    void destroy();
}
