package mobi.garlavel.main.toolbar.ab.tabs

import androidx.appcompat.widget.Toolbar
import javax.inject.Inject

/**
 * The section's toolbar without the featured/collective tabs (the tabs-in-menu and section-names
 * experiments are off).
 */
class FakeFeaturedCollectiveTabsToolbarController @Inject constructor() : IFeaturedCollectiveTabsToolbarController {

    override fun bind(toolbar: Toolbar) {
    }

    override fun unbind() {
    }
}
