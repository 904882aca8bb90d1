package mobi.garlavel.gallery.dialog

import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

/**
 * Whether one of the feed's dialogs (the app icon, the location permission) is on screen, so no
 * second one and no ad on start shows over it.
 */
@ActivityScope
class GalleryDialogInteractor @Inject constructor() {

    var isDialogShown: Boolean = false
        private set

    fun onDialogShown() {
        isDialogShown = true
    }

    fun onDialogClosed() {
        isDialogShown = false
    }
}
