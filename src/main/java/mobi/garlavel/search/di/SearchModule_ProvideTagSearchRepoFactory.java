/*
 * Supplies the tag-search repository, a SearchRepository of TagsFeed, from the SearchModule passed
 * in at construction. get() delegates to the static provideTagSearchRepo, which calls the module
 * and rejects a null result with NullPointerException. Each call reaches the module afresh, since
 * nothing here keeps the returned repository.
 */
package mobi.garlavel.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.search.data.SearchRepository;

@DaggerGenerated
public final class SearchModule_ProvideTagSearchRepoFactory implements Factory<SearchRepository<TagsFeed>> {
    private final SearchModule searchModule;

    public SearchModule_ProvideTagSearchRepoFactory(SearchModule searchModule) {
        this.searchModule = searchModule;
    }

    public static SearchModule_ProvideTagSearchRepoFactory create(SearchModule searchModule) {
        return new SearchModule_ProvideTagSearchRepoFactory(searchModule);
    }

    @Override
    public SearchRepository<TagsFeed> get() {
        return provideTagSearchRepo(searchModule);
    }

    public static SearchRepository<TagsFeed> provideTagSearchRepo(SearchModule searchModule) {
        return Preconditions.checkNotNullFromProvides(searchModule.provideTagSearchRepo());
    }
}
