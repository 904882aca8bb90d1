/*
 * Builds the search view model for a fragment. Each get() first takes the current Fragment from
 * its provider, then hands it to SearchModule.provideUserSearchViewModel. The static method can
 * instead be called with a fragment directly. In both paths, a null result from the module throws
 * NullPointerException rather than being injected.
 */
package mobi.garlavel.search.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.search.data.SearchViewModel;

@DaggerGenerated
public final class SearchModule_ProvideUserSearchViewModelFactory implements Factory<SearchViewModel> {
    private final SearchModule searchModule;
    private final Provider<Fragment> fragmentProvider;

    public SearchModule_ProvideUserSearchViewModelFactory(SearchModule searchModule,
            Provider<Fragment> fragmentProvider) {
        this.searchModule = searchModule;
        this.fragmentProvider = fragmentProvider;
    }

    public static SearchModule_ProvideUserSearchViewModelFactory create(SearchModule searchModule,
            Provider<Fragment> fragmentProvider) {
        return new SearchModule_ProvideUserSearchViewModelFactory(searchModule, fragmentProvider);
    }

    @Override
    public SearchViewModel get() {
        // The fragment is fetched on every call, not at construction, so this factory can exist
        // before any fragment is available.
        return provideUserSearchViewModel(searchModule, fragmentProvider.get());
    }

    public static SearchViewModel provideUserSearchViewModel(SearchModule searchModule, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(searchModule.provideUserSearchViewModel(fragment));
    }
}
