/*
 * Hosts the map section's layout and hands its view to the presenter for the view's lifetime. The
 * view model outlives view recreation, so only the first view for a given view model asks the
 * server for points; later views get false and rely on the cache.
 */
package mobi.garlavel.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.map.clustering_exp.NewMapFragmentPresenter

/** The main menu's MAP section: the map with the points of the users who share their place. */
class GarlaVelMapFragment : NewMenuFragment() {

    @Inject
    lateinit var presenter: IMapFragmentPresenter

    @Inject
    lateinit var viewModel: MapFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are copied so the flag below goes into a fresh bundle and the fragment's
        // own arguments stay unchanged. With no arguments an empty bundle is used.
        val args = Bundle(arguments ?: Bundle.EMPTY)
        // The flag is read before being set, so it is true for the first view and false for every
        // later one.
        args.putBoolean(NewMapFragmentPresenter.ARG_LOAD_OBJECTS, !viewModel.isObjectsRequested)
        viewModel.isObjectsRequested = true
        presenter.attach(view, args)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
