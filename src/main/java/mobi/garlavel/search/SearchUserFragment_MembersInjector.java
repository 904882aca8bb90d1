/*
 * Fills a SearchUserFragment's fields from nine providers given at construction. injectMembers
 * starts with static setters owned by three other injectors (toolbar, common feed adapter, content
 * adapter), then sets the fragment's own four fields. Eight values are resolved immediately with
 * get(). Only the search view model is passed as a Lazy, so it is created on first use rather than
 * during injection.
 */
package mobi.garlavel.search;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.cache.orm.SearchUsersRepository;
import mobi.garlavel.gallery.ContentAdapterFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.search.data.SearchRepository;
import mobi.garlavel.search.data.SearchViewModel;

@DaggerGenerated
public final class SearchUserFragment_MembersInjector implements MembersInjector<SearchUserFragment> {
    private final Provider<ToolbarController> toolbarController;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    private final Provider<ReportHelper> reportHelper;
    /**
     * Shares the FragmentViewStatesHolderImpl type with fragmentViewStatesHolder but goes into a
     * different field, so the two holders may come from different bindings. Because the types
     * match, swapping these two constructor arguments would compile and silently swap the holders.
     */
    private final Provider<FragmentViewStatesHolderImpl> feedFragmentViewStatesHolder;
    private final Provider<RequestErrorConsumer> requestErrorConsumer;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion;
    private final Provider<SearchUsersRepository> searchUsersRepository;
    /**
     * Same type as the value SearchModule_ProvideUserSearchRepoFactory returns.
     */
    private final Provider<SearchRepository<SearchUsersResponse>> searchRepository;
    private final Provider<SearchViewModel> searchViewModel;

    public SearchUserFragment_MembersInjector(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<ReportHelper> reportHelper, Provider<FragmentViewStatesHolderImpl> feedFragmentViewStatesHolder, Provider<RequestErrorConsumer> requestErrorConsumer, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion, Provider<SearchUsersRepository> searchUsersRepository, Provider<SearchRepository<SearchUsersResponse>> searchRepository, Provider<SearchViewModel> searchViewModel) {
        this.toolbarController = toolbarController;
        this.fragmentViewStatesHolder = fragmentViewStatesHolder;
        this.reportHelper = reportHelper;
        this.feedFragmentViewStatesHolder = feedFragmentViewStatesHolder;
        this.requestErrorConsumer = requestErrorConsumer;
        this.renameSubscribeToFollowCriterion = renameSubscribeToFollowCriterion;
        this.searchUsersRepository = searchUsersRepository;
        this.searchRepository = searchRepository;
        this.searchViewModel = searchViewModel;
    }

    public static MembersInjector<SearchUserFragment> create(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<ReportHelper> reportHelper, Provider<FragmentViewStatesHolderImpl> feedFragmentViewStatesHolder, Provider<RequestErrorConsumer> requestErrorConsumer, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion, Provider<SearchUsersRepository> searchUsersRepository, Provider<SearchRepository<SearchUsersResponse>> searchRepository, Provider<SearchViewModel> searchViewModel) {
        return new SearchUserFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, reportHelper, feedFragmentViewStatesHolder, requestErrorConsumer, renameSubscribeToFollowCriterion, searchUsersRepository, searchRepository, searchViewModel);
    }

    @Override
    public void injectMembers(SearchUserFragment instance) {
        // Fields declared outside SearchUserFragment are written through the injector that owns
        // them, so each target field stays defined in one place.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelper.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, feedFragmentViewStatesHolder.get());
        ContentAdapterFragment_MembersInjector.injectMRequestErrorConsumer(instance, requestErrorConsumer.get());
        injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterion.get());
        // mRepository and repo are distinct types, a SearchUsersRepository and a SearchRepository
        // for user responses, and both are filled.
        injectMRepository(instance, searchUsersRepository.get());
        injectRepo(instance, searchRepository.get());
        // The view model provider is not invoked here. The first get() on the Lazy builds the
        // model, and later calls return that same cached instance.
        injectSearchUserViewModel(instance, DoubleCheck.lazy(searchViewModel));
    }

    @InjectedFieldSignature("mobi.garlavel.search.SearchUserFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(SearchUserFragment instance,
            RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
        instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.search.SearchUserFragment.mRepository")
    public static void injectMRepository(SearchUserFragment instance, SearchUsersRepository mRepository) {
        instance.mRepository = mRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.search.SearchUserFragment.repo")
    public static void injectRepo(SearchUserFragment instance, SearchRepository<SearchUsersResponse> repo) {
        instance.repo = repo;
    }

    /**
     * Stores the Lazy itself, not a SearchViewModel, so code reading the field must call get() to
     * reach the view model.
     */
    @InjectedFieldSignature("mobi.garlavel.search.SearchUserFragment.searchUserViewModel")
    public static void injectSearchUserViewModel(SearchUserFragment instance,
            Lazy<SearchViewModel> searchUserViewModel) {
        instance.searchUserViewModel = searchUserViewModel;
    }
}
