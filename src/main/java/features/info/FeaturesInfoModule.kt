/*
 * Supplies two bindings for the features-info screen. One is a component provider that turns the
 * component into a dialog factory. The other is a dialog starter backed by a new
 * FeaturesInfoStoreImpl.
 */
package features.info

import co.funtech.featuresinfo.ui.platform.FeaturesInfoDialogFragment
import dagger.Module
import dagger.Provides
import dialogs.DialogFactory
import featuresinfo.FeaturesInfoComponentProvider
import dialogs.FeaturesInfoDialogStarter
import featuresinfo.FeaturesInfoStoreImpl

interface FeaturesInfoModule {
    @Module
    companion object {

        /**
         * The lambda holds the component and calls newFactory only when the provider is invoked,
         * again on each invocation.
         */
        @Provides
        fun provideFeatureComponent(
            component: FeaturesInfoComponent
        ): FeaturesInfoComponentProvider =
            FeaturesInfoComponentProvider { createDialogFactory(component) }

        private fun createDialogFactory(
            component: FeaturesInfoComponent
        ): DialogFactory = FeaturesInfoDialogFragment.newFactory(component)

        /**
         * Has no scope annotation, so every request constructs a new FeaturesInfoStoreImpl.
         */
        @Provides
        fun provideFeatureStore(): FeaturesInfoDialogStarter = FeaturesInfoStoreImpl()
    }
}
