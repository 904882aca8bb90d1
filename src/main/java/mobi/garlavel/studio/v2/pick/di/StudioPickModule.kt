/*
 * Dagger module that provides three picker view models tied to the injected Fragment. Each one
 * comes from ViewModelProvider with a SavedProviderBaseFactory that wraps its constructor lambda.
 */
package mobi.garlavel.studio.v2.pick.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel

@Module
class StudioPickModule {

    @Provides
    fun provideStudioUrlViewModel(fragment: Fragment): StudioUrlViewModel {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the lambda runs only on the first request.
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(fragment, null) { StudioUrlViewModel() }
        ).get(StudioUrlViewModel::class.java)
    }

    @Provides
    fun provideStudioStorageViewModel(fragment: Fragment): StudioStorageViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(fragment, null) {
                // requireContext throws when the fragment is not attached, so this view model can
                // only be created after attach.
                StudioStorageViewModel(fragment.requireContext())
            }
        ).get(StudioStorageViewModel::class.java)
    }

    @Provides
    fun provideStudioStorageTilesViewModel(fragment: Fragment): StudioStorageTilesViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(fragment, null) { StudioStorageTilesViewModel() }
        ).get(StudioStorageTilesViewModel::class.java)
    }
}
