package mobi.garlavel.arch.view.commons

import javax.inject.Inject
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.fragment.IndeterminateProgressFragment

/**
 * Shows a blocking progress dialog over the screen while content is being worked on. It shows only
 * while attached; detach() takes it away.
 */
class ContentProgressDialogController @Inject constructor(private val fragmentManager: FragmentManager) {

    private var attached = false

    fun attach() {
        attached = true
    }

    fun detach() {
        hide()
        attached = false
    }

    fun show() {
        if (!attached || fragmentManager.findFragmentByTag(DIALOG_TAG) != null) {
            return
        }
        IndeterminateProgressFragment.instance(null, false).showNow(fragmentManager, DIALOG_TAG)
    }

    fun hide() {
        (fragmentManager.findFragmentByTag(DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    private companion object {
        const val DIALOG_TAG = "mobi.garlavel.arch.view.commons.ContentProgressDialogController.DIALOG"
    }
}
