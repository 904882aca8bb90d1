/*
 * Supplies the user-search repository, a SearchRepository of SearchUsersResponse, from the
 * SearchModule stored at construction. get() forwards to the static provideUserSearchRepo, which
 * invokes the module and throws NullPointerException if it returns null. The repository is not
 * remembered, so repeated get() calls ask the module again every time.
 */
package mobi.garlavel.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.search.data.SearchRepository;

@DaggerGenerated
public final class SearchModule_ProvideUserSearchRepoFactory implements Factory<SearchRepository<SearchUsersResponse>> {
    private final SearchModule searchModule;

    public SearchModule_ProvideUserSearchRepoFactory(SearchModule searchModule) {
        this.searchModule = searchModule;
    }

    public static SearchModule_ProvideUserSearchRepoFactory create(SearchModule searchModule) {
        return new SearchModule_ProvideUserSearchRepoFactory(searchModule);
    }

    @Override
    public SearchRepository<SearchUsersResponse> get() {
        return provideUserSearchRepo(searchModule);
    }

    public static SearchRepository<SearchUsersResponse> provideUserSearchRepo(SearchModule searchModule) {
        return Preconditions.checkNotNullFromProvides(searchModule.provideUserSearchRepo());
    }
}
