/*
 * Declares a subgraph scoped with @ExploreTwoScope, whose inject methods fill the fields of the
 * explore screens' fragments and of the older search and explore fragments. One graph instance
 * holds one copy of each scoped binding for all the fragments injected through it. Its own
 * bindings module adds the view-state holder, two view models derived from the injected Fragment,
 * and the recent-search DAO from DaoProvider.
 */
package mobi.garlavel.explore2.di;


import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment;
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule;
import mobi.garlavel.explore2.ui.fragment.search.di.ExploreSearchTabsDependencies;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment;
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchDao;
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment;
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * The graph of one fragment of the explore screen (the fragment graph's entry exploreTwoGraph):
 * the screen, its feed tabs, a page of compilations and the recent searches. The search tabs'
 * graph (DaggerExploreSearchTabsComponent) takes its dependencies from it.
 */
@ExploreTwoScope
@Subcomponent(modules = {ExploreTwoModule.class, ExploreTwoFragmentModule.class, ExploreTwoGraph.ExploreTwoBindings.class})
public interface ExploreTwoGraph extends ExploreSearchTabsDependencies {

    // Each inject method fills only the @Inject members of the declared type, so a subclass
    // injected through it gets only the members that type declares.
    void inject(ExploreTwoFragment exploreTwoFragment);

    void inject(ExploreTwoTabsFragment exploreTwoTabsFragment);

    void inject(ExploreTwoElementsFragment exploreTwoElementsFragment);

    void inject(ExploreTwoRecentFragment exploreTwoRecentFragment);

    void inject(ExploreTwoUsersCompilationFragment exploreTwoUsersCompilationFragment);

    void inject(ExploreTwoTagGridFragment exploreTwoTagGridFragment);

    void inject(mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment exploreTwoGridFragment);

    void inject(mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment exploreTwoChatCompilationFragment);

    // The older search and explore fragments are injected through this graph as well, so they see
    // the same @ExploreTwoScope instances as the explore fragments above.
    void inject(mobi.garlavel.search.explore.ExploreFragment exploreFragment);

    void inject(mobi.garlavel.search.explore.ExploreMainFragment exploreMainFragment);

    void inject(mobi.garlavel.search.SearchFragment searchFragment);

    void inject(mobi.garlavel.search.SearchUserFragment searchUserFragment);

    void inject(mobi.garlavel.search.tag.TagSuggestFragment tagSuggestFragment);

    @Module
    abstract class ExploreTwoBindings {

        @dagger.Binds
        abstract mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder viewStateHolder(mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl holder);

        @Provides
        static ExploreTwoTabsViewModel tabsViewModel(Fragment fragment) {
            // The view model's owner is the result of ownerOf(fragment,
            // ExploreTwoTabsFragment.class), not the injected fragment itself. The elements view
            // model below uses the fragment directly, so the two are looked up against different
            // owners. The Fragment comes from the enclosing fragment graph.
            return ExploreTwoFragmentModule.viewModel(
                    ExploreTwoFragmentModule.ownerOf(fragment, ExploreTwoTabsFragment.class), ExploreTwoTabsViewModel.class);
        }

        @Provides
        static ExploreTwoElementsViewModel elementsViewModel(Fragment fragment) {
            return ExploreTwoFragmentModule.viewModel(fragment, ExploreTwoElementsViewModel.class);
        }

        @Provides
        static ExploreTwoRecentSearchDao recentSearchDao(DaoProvider daoProvider) {
            // Unscoped: each request asks DaoProvider for the DAO again.
            return daoProvider.exploreTwoRecentSearchDao();
        }
    }
}
