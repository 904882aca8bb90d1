package mobi.garlavel.social.auth.utils

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.FragmentAppearedProvider

/**
 * Lets a form's root view take the focus: a tap beside the fields takes it from them and hides the
 * keyboard, and so does the screen's leaving the user's sight.
 */
class ParentViewFocusPresenter @Inject constructor(
    private val keyboardController: KeyboardController,
    private val fragmentAppearedProvider: FragmentAppearedProvider
) : BasePresenter() {

    private var rootView: View? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        rootView = view
        view.isFocusableInTouchMode = true
        view.setOnClickListener { takeFocus(it) }
        addDisposable(fragmentAppearedProvider.fragmentAppeared
            .filter { appeared -> !appeared }
            .subscribe { takeFocus(view) })
    }

    private fun takeFocus(view: View) {
        view.requestFocus()
        keyboardController.hideKeyboard(view)
    }

    override fun detach() {
        rootView?.setOnClickListener(null)
        rootView = null
        super.detach()
    }
}
