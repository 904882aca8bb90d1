/*
 * Hosts the data deletion request screen. It inflates and binds the layout with ButterKnife,
 * attaches the injected presenter once the view exists, and detaches it before the view is torn
 * down. As the DataDeletionConfirmListener, it passes confirm, cancel and close events to the
 * presenter. It also forwards activity results so the presenter can send the request again. TAG is
 * the name the presenter uses to find this fragment when deciding whether to show the keyboard.
 */
package mobi.garlavel.support.datadeletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmListener

class CreateDataDeletionRequestFragment : ToolbarFragment(), DataDeletionConfirmListener {

    companion object {
        const val TAG = "CreateDataDeletionRequestFragment"

        @JvmStatic
        fun instance() = CreateDataDeletionRequestFragment()
    }

    /**
     * Must be injected before onViewCreated, because attach is called there; lateinit throws if it
     * is still unset.
     */
    @Inject
    lateinit var presenter: CreateDataDeletionRequestPresenter
    private var unbinder: Unbinder? = null

    override fun getDefaultToolbarDecoration() =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.request_data_deletion_toolbar_title))
            .showTitle(true)
            .navIconRes(R.drawable.arrow_back)

    /**
     * Calls super first, then the presenter, which dismisses the progress dialog on every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode)
    }

    /**
     * Back removes this fragment in its own transaction and returns true to mark the press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()

        return true
    }

    override fun onCanceled() {
        presenter.onDataDeletionCanceled()
    }

    override fun onClosed() {
        presenter.onDataDeletionClosed()
    }

    override fun onConfirmed() {
        presenter.onDataDeletionConfirmed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_data_deletion_request, container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    /**
     * Detaches the presenter while its views are still bound, then unbinds and clears the unbinder
     * so a repeated call does nothing.
     */
    override fun onDestroyView() {
        presenter.detach()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * A missing arguments bundle is replaced with an empty one, so attach always receives a
     * non-null Bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, arguments ?: Bundle())
    }
}
