// Stand-in for the features-info SDK (co.funtech.featuresinfo, not served; a subscription
// service's screens are not rebuilt): the features-info dialog, a plain dialog that keeps what it
// was opened with in its arguments.
package co.funtech.featuresinfo.ui.platform

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.funtech.featuresinfo.Source
import co.funtech.subscription.common.Feature
import dialogs.DialogFactory
import featuresinfo.FeaturesInfoRouter

class FeaturesInfoDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "FeaturesInfoDialogFragment"

        fun newFactory(router: FeaturesInfoRouter): DialogFactory = DialogFactory { FeaturesInfoDialogFragment() }

        fun newInstance(productId: String, feature: Feature, source: Source) = FeaturesInfoDialogFragment().apply {
            arguments = bundleOf("productId" to productId, "feature" to feature.name, "source" to source.name)
        }
    }
}
