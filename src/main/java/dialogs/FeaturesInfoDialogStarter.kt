package dialogs

import androidx.fragment.app.FragmentManager
import co.funtech.featuresinfo.Source
import co.funtech.subscription.common.Feature

/**
 * Opens the features-info dialog of a subscription (its product id) for a feature; the dialog
 * answers its opener under the fragment result key "subscribe_result_key".
 */
interface FeaturesInfoDialogStarter {

    fun start(fragmentManager: FragmentManager, productId: String, feature: Feature, source: Source)
}
