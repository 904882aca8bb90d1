package mobi.garlavel.inapp.billing_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.view.settings.SettingsItemLayout

/** My purchases: what the user bought, validated by the server or still waiting for it. */
class BillingFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: BillingFragmentPresenter

    /** Its title, and the arrow (in its layout) back to the screen it was opened from. */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration().state(ToolbarState.BACK).title(getString(R.string.my_purchases_title)).showTitle(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_billing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SettingsItemLayout>(R.id.restorePurchases).setMainText(R.string.my_purchases_restore)
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val SCREEN = "BillingFragment"
    }
}
