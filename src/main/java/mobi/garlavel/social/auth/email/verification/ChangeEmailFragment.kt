/*
 * Shows the change-email screen with a back-arrow toolbar and no title, and hands the inflated
 * view to ChangeEmailPresenter. The presenter is attached once the view exists and detached when
 * the view is destroyed. The lateinit presenter must be assigned before onViewCreated, or reading
 * it throws.
 */
package mobi.garlavel.social.auth.email.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.social.auth.email.verification.presenter.ChangeEmailPresenter
import mobi.garlavel.util.applyTopInset

class ChangeEmailFragment : ToolbarFragment() {

    lateinit var changeEmailPresenter: ChangeEmailPresenter

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
                .navIconRes(R.drawable.arrow_back)
                .title(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.email_change_fragment, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter let go of the view while the
        // view hierarchy is still in place.
        changeEmailPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.applyTopInset()
        super.onViewCreated(view, savedInstanceState)
        changeEmailPresenter.attach(view)
        // Asks the system to send insets again after the presenter has attached, so the inset set
        // up above reaches the current view.
        view.requestApplyInsets()
    }

    companion object
}
