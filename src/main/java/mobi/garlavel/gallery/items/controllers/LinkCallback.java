package mobi.garlavel.gallery.items.controllers;

import android.app.Activity;
import android.content.Intent;

import mobi.garlavel.util.LinkHandler;

/**
 * Opens an app link that a page's web view handed to the app, once it resolved to a screen; a link
 * with no screen stays unopened.
 */
class LinkCallback implements LinkHandler.IntentCallback {

    private final Activity activity;

    LinkCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onResolved(Intent intent) {
        activity.startActivity(intent);
    }
}
