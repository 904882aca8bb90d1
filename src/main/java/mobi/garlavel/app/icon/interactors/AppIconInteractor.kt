package mobi.garlavel.app.icon.interactors

import android.content.BroadcastReceiver

/**
 * Changes the app's launcher icon. The first commit names only its result receiver
 * (AppComponent.injectAppIconResultReceiver).
 */
class AppIconInteractor {

    /**
     * Hears the result of an icon change. The framework creates it, so it injects itself through
     * the root graph; no file of the first commit says what it does with the result.
     */
    abstract class AppIconResultReceiver : BroadcastReceiver()
}
