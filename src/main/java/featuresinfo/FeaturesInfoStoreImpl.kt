/*
 * Opens the features-info dialog: start builds its fragment from the product id, feature and
 * source and shows it on the given fragment manager under the fragment's own tag.
 */
package featuresinfo

import androidx.fragment.app.FragmentManager
import co.funtech.featuresinfo.Source
import co.funtech.featuresinfo.ui.platform.FeaturesInfoDialogFragment
import co.funtech.subscription.common.Feature
import dialogs.FeaturesInfoDialogStarter

/** Opens the features-info dialog of a subscription's product for a feature. */
class FeaturesInfoStoreImpl : FeaturesInfoDialogStarter {

    override fun start(fragmentManager: FragmentManager, productId: String, feature: Feature, source: Source) {
        FeaturesInfoDialogFragment.newInstance(productId, feature, source)
            .show(fragmentManager, FeaturesInfoDialogFragment.TAG)
    }
}
