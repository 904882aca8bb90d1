/*
 * Provides two deferred providers. One turns the component into a dialog factory for the container
 * fragment. The other gets a color repository from NickColorFeatures. Neither does any work until
 * it is invoked.
 */
package features.nickcolor

import co.funtech.nickcolorchanger.ui.container.NickColorChangerContainerFragment
import dagger.Module
import dagger.Provides
import dialogs.DialogFactory
import nickcolor.NickColorComponentProvider
import nickcolor.NickColorFeatures
import nickcolor.NickColorScreenProvider
import nickcolordata.NickColorRepository

interface NickColorChangerModule {
    @Module
    companion object {

        /**
         * Each invocation calls newFactory with the same captured component.
         */
        @Provides
        fun provideNickColorScreen(component: NickColorChangerComponent): NickColorComponentProvider =
            NickColorComponentProvider { provideDialogFactory(component) }

        private fun provideDialogFactory(
            component: NickColorChangerComponent,
        ): DialogFactory = NickColorChangerContainerFragment.newFactory(component)


        /**
         * Takes no parameters, so the repository does not depend on the component graph.
         * createRepository runs again on every invocation.
         */
        @Provides
        fun provideNickColorScreenProvider(): NickColorScreenProvider =
            NickColorScreenProvider { provideColorRepository() }

        private fun provideColorRepository() : NickColorRepository {
            return NickColorFeatures.createRepository()
        }
    }
}
