package mobi.garlavel.search.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.search.data.SearchRepository;
import mobi.garlavel.search.data.SearchViewModel;

/**
 * The older search's repositories (one for each kind of result) and its users page's view model.
 */
@Module
public class SearchModule {

    @Provides
    SearchRepository<OpenChatsFeed> provideChatSearchRepo() {
        return new SearchRepository<>(GarlaVelRestRequestRx.NewChats.INSTANCE::searchOpenChats);
    }

    @Provides
    SearchRepository<TagsFeed> provideTagSearchRepo() {
        return new SearchRepository<>(GarlaVelRestRequestRx.Search.INSTANCE::searchTags);
    }

    @Provides
    SearchRepository<SearchUsersResponse> provideUserSearchRepo() {
        return new SearchRepository<>(GarlaVelRestRequestRx.Search.INSTANCE::searchUsers);
    }

    /** The fragment's own view model, kept across its recreation. */
    @Provides
    SearchViewModel provideUserSearchViewModel(Fragment fragment) {
        return new ViewModelProvider(fragment).get(SearchViewModel.class);
    }
}
