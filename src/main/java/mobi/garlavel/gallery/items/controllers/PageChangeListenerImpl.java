package mobi.garlavel.gallery.items.controllers;

import mobi.garlavel.app.prefs.Preferences;

/**
 * The rating given in the meanwhile header is kept with the featured issue it rates, so that the
 * page shows it as given while that issue lasts.
 */
class PageChangeListenerImpl implements MeanwhileMicViewController.PageChangeListener {

    private final MeanwhileMicViewController controller;

    PageChangeListenerImpl(MeanwhileMicViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onPageChanged(int rating) {
        Preferences preferences = Preferences.getInstance();
        preferences.putLong("FEATURED_SCORED_FEATURED_SHOWED_AT", controller.featuredShowedAt);
        preferences.putInt("FEATURED_SCORED_LAST_SCORED_FEATURED_SCORE", rating);
    }
}
