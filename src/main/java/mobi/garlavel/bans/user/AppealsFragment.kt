/*
 * Holds the appeals model and, as a ViewModelContainer, attaches itself to
 * BanAppealsViewController from onViewCreated to onDestroyView. The model is made in onCreate,
 * before any view exists, so getViewModel already has it when the controller is attached.
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger.ui.ViewModelContainer

/** The user's appeals against their bans, which the ban popup opens. */
class AppealsFragment : ToolbarFragment(), ViewModelContainer<BanAppealsViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banAppealsViewController: BanAppealsViewController

    @Inject
    lateinit var banPopupController: BanPopupController

    private lateinit var model: BanAppealsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same BanAppealsViewModel across configuration changes, so
        // the loaded appeals and any running requests outlive a rotation.
        model = ViewModelProvider(this, viewModelFactory).get(BanAppealsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_appeals, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banAppealsViewController.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before super mirrors attaching after super.onViewCreated.
        banAppealsViewController.detach()
        super.onDestroyView()
    }

    override fun getViewModel() = model

    companion object {
        const val TAG = "AppealsFragment"
    }
}
