/*
 * Supplies the chat-search repository, a SearchRepository of OpenChatsFeed, by calling the
 * SearchModule held since construction. Both get() and the static provideChatSearchRepo end in the
 * module's method, and the result is null-checked. A module returning null therefore throws
 * NullPointerException instead of injecting null. Nothing is cached, so each get() calls the
 * module again.
 */
package mobi.garlavel.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.search.data.SearchRepository;

@DaggerGenerated
public final class SearchModule_ProvideChatSearchRepoFactory implements Factory<SearchRepository<OpenChatsFeed>> {
    private final SearchModule searchModule;

    public SearchModule_ProvideChatSearchRepoFactory(SearchModule searchModule) {
        this.searchModule = searchModule;
    }

    public static SearchModule_ProvideChatSearchRepoFactory create(SearchModule searchModule) {
        return new SearchModule_ProvideChatSearchRepoFactory(searchModule);
    }

    @Override
    public SearchRepository<OpenChatsFeed> get() {
        return provideChatSearchRepo(searchModule);
    }

    public static SearchRepository<OpenChatsFeed> provideChatSearchRepo(SearchModule searchModule) {
        return Preconditions.checkNotNullFromProvides(searchModule.provideChatSearchRepo());
    }
}
