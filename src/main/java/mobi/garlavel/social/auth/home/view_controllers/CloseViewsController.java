/*
 * Handles the close image on the auth entry screen by first resetting the auth result manager and
 * then finishing the activity that was passed in.
 */
package mobi.garlavel.social.auth.home.view_controllers;

import android.app.Activity;

import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.home.AuthResultManager;

public final class CloseViewsController extends BaseViewController {

    private final Activity activity;
    private final AuthResultManager authResultManager;

    public CloseViewsController(Activity activity, AuthResultManager authResultManager) {
        this.activity = activity;
        this.authResultManager = authResultManager;
    }

    @OnClick(R.id.closeEntryImage)
    public final void close() {
        authResultManager.reset();
        activity.finish();
    }
}
