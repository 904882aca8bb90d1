package mobi.garlavel.studio.di;

import androidx.fragment.app.Fragment;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import mobi.garlavel.studio.v2.pick.di.StudioPickModule;
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel;
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel;

/**
 * The graph of a studio screen (the fragment graph's entry studioGraph), which the studio's
 * fragments reach through their activity (StudioComponentProvider).
 */
@Subcomponent(modules = {StudioGraph.StudioBindings.class})
public interface StudioGraph extends StudioComponent {

    /** The studio's modules of the main code (their factories are not checked in), by their own provisions. */
    @Module
    abstract class StudioBindings {
        @Provides
        static StudioUrlViewModel urlViewModel(Fragment fragment) {
            return new StudioPickModule().provideStudioUrlViewModel(fragment);
        }

        @Provides
        static StudioStorageViewModel storageViewModel(Fragment fragment) {
            return new StudioPickModule().provideStudioStorageViewModel(fragment);
        }

        @Provides
        static StudioStorageTilesViewModel storageTilesViewModel(Fragment fragment) {
            return new StudioPickModule().provideStudioStorageTilesViewModel(fragment);
        }
    }
}
