/*
 * Inflates the requests layout and hands the view to its presenter once the view is created. It
 * detaches the presenter before the view goes. With no arguments set, the presenter gets an empty
 * bundle.
 */
package mobi.garlavel.map.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The location requests the user got (the map section opens it for a location request's push). */
class GeoRequestsFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: GeoRequestsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_geo_requests, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    /**
     * Detach runs before super, so the presenter clears its subscriptions while its views still
     * exist.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "mobi.garlavel.map.requests.GeoRequestsFragment"
    }
}
