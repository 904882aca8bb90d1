package mobi.garlavel.social.auth.email.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarSettings.ToolbarBuilder
import presenters.bind
import screens.Screen
import toolbartype.ToolbarButtonType
import verification.ChangeEmailPresenter
import viewext.setupInsets

class ChangeEmailFragment : ToolbarFragment(), Screen {

    /**
     * Must be assigned before onViewCreated, or bind and onDestroyView throw
     * UninitializedPropertyAccessException.
     */
    lateinit var changeEmailPresenter: ChangeEmailPresenter

    override fun createToolbarBuilder(): ToolbarBuilder {
        return super.createToolbarBuilder()
                .setHomeEnabled(false)
                .setIcon(R.drawable.arrow_back)
                .setTitle(null)
                .setNavigationType(ToolbarButtonType.BACK)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.email_change_fragment, container, false)
    }

    /**
     * Presenter is torn down before the base class destroys the view, so it still sees the view it
     * was bound to.
     */
    override fun onDestroyView() {
        changeEmailPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inset handling is set before the base setup runs here, unlike EmailVerificationFragment.
        view.setupInsets(true)
        super.onViewCreated(view, savedInstanceState)
        changeEmailPresenter.bind(view)
        // Re-dispatches insets after binding so the new listener receives them.
        view.requestApplyInsets()
    }

    companion object
}
