package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.arch.di.ViewModelHelper;
import mobi.garlavel.gallery.summary.MemeSummaryViewModel;
import mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository;

/**
 * The content summary's view model (its content and the author's description edits), kept by the
 * fragment it is provided for.
 */
@Module
public class MemeSummaryModule {

    @Provides
    MemeSummaryViewModel provideMemeSummaryViewModel(Fragment fragment, UpdateDescriptionRepository repository) {
        return new ViewModelProvider(fragment,
                new ViewModelHelper.ProviderBaseFactory<>(() -> new MemeSummaryViewModel(repository)))
                .get(MemeSummaryViewModel.class);
    }
}
