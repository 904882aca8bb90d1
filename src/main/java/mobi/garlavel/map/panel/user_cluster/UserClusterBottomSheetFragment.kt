/*
 * Shows the cluster's user panel as a bottom sheet. It injects itself from the host activity's
 * component on attach. It hands the view and its arguments to the panel presenter once the view
 * exists, and detaches the presenter before the view goes.
 */
package mobi.garlavel.map.panel.user_cluster

import android.content.Context
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter

/** The panel of the users of a map point: who they are, and a request for their place. */
class UserClusterBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var userPresenter: UserClusterPanelPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast needs the host to be a GarlaVelActivity; any other host throws
        // ClassCastException.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before attach, so it is already in place for anything that attach starts.
        userPresenter.dismiss = { presenter.collapse() }
        userPresenter.attach(view, requireArguments())
    }

    override fun onDestroyView() {
        userPresenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment"

        fun newInstance(usersIds: List<String>) = UserClusterBottomSheetFragment().apply {
            // The ids go in as one comma-joined string, e.g. ["a", "b"] becomes "a,b", together
            // with the panel layout.
            arguments = BaseBottomSheetPresenter.fillArgs(
                Bundle().apply { putString("arg_user_ids", usersIds.joinToString(",")) }, R.layout.panel_user_cluster
            )
        }
    }
}
