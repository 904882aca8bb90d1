package mobi.garlavel.support.datadeletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmListener

/**
 * The request to delete the user's data (the support screen's button): the email of a guest, then
 * a confirmation; the presenter sends it and shows the outcome.
 */
class CreateDataDeletionRequestFragment : ToolbarFragment(), DataDeletionConfirmListener {

    @Inject
    lateinit var presenter: CreateDataDeletionRequestPresenter

    override fun getDefaultToolbarDecoration() =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.request_data_deletion_toolbar_title))

    override fun usesActivityToolbar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_data_deletion_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, arguments ?: Bundle())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode)
    }

    override fun onBackPressed(): Boolean {
        requireActivity().supportFragmentManager.popBackStack()
        return true
    }

    override fun onConfirmed() = presenter.onDataDeletionConfirmed()

    override fun onCanceled() = presenter.onDataDeletionCanceled()

    override fun onClosed() = presenter.onDataDeletionClosed()

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "CreateDataDeletionRequestFragment"

        @JvmStatic
        fun instance() = CreateDataDeletionRequestFragment()
    }
}
