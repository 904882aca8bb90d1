/*
 * Hosts the place screen's layout and ties the presenter to the view's life: the presenter is
 * attached once the view exists and detached before the view is torn down.
 */
package mobi.garlavel.studio.publish.geo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment

/**
 * The screen of a content's place (ContentGeoActivity's): its presenter shows the place and hands
 * it back.
 */
class ContentGeoFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: ContentGeoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_content_geo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No arguments are passed; the presenter reads the starting place from the activity's
        // intent.
        presenter.attach(view, Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
