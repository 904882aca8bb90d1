package mobi.garlavel.gallery.dialog

import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.privacy.PrivacyController


/**
 * The dialogs a feed shows when it starts, one at a time and only once the privacy terms are
 * accepted and no intro is on screen: the location permission first, else the app icon
 * onboarding.
 */
class GalleryDialogsController @Inject constructor(
    private val appIconDialogController: AppIconDialogController,
    private val geoPermissionDialogController: GeoPermissionDialogController,
    private val galleryDialogInteractor: GalleryDialogInteractor,
    private val privacyController: PrivacyController,
    private val introViewController: IntroViewController,
    private val fragment: Fragment
) {

    /** Whether a dialog was due when the feed last started. */
    var hadDialogsToShowOnAttach: Boolean = false
        private set

    private var privacySubscription: Disposable? = null

    fun attach() {
        hadDialogsToShowOnAttach = hasDialogsToShow()
        privacySubscription = privacyController.getAccepted(PrivacyController.UpdateStrategy.GET_LOCAL)
            .filter { it }
            .take(1)
            .subscribe({ showNextDialog() }, {})
    }

    fun detach() {
        privacySubscription?.dispose()
        privacySubscription = null
    }

    fun hasDialogsToShow(): Boolean =
        geoPermissionDialogController.needShow() || appIconDialogController.needShow()

    private fun showNextDialog() {
        if (!fragment.isResumed || introViewController.isShown || galleryDialogInteractor.isDialogShown) {
            return
        }
        if (geoPermissionDialogController.needShow()) {
            geoPermissionDialogController.show()
        } else if (appIconDialogController.needShow()) {
            galleryDialogInteractor.onDialogShown()
            appIconDialogController.show { galleryDialogInteractor.onDialogClosed() }
        }
    }
}
