package mobi.garlavel.explore2.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel

/**
 * The view models of the explore screen, each kept by the fragment that owns it: the search text
 * by the screen itself (the topmost fragment), the search results by the search tabs.
 */
@Module
class ExploreTwoFragmentModule {

    @Provides
    fun provideExploreTwoSearchTabsViewModule(fragment: Fragment): ExploreTwoSearchTabsViewModel =
        ViewModelProvider(ownerOf(fragment, ExploreTwoSearchTabsFragment::class.java)).get(ExploreTwoSearchTabsViewModel::class.java)

    @Provides
    fun provideExploreTwoSearchViewModule(fragment: Fragment): ExploreTwoSearchViewModel =
        ViewModelProvider(screenOf(fragment)).get(ExploreTwoSearchViewModel::class.java)

    companion object {

        /** The fragment of the explore screen that holds [fragment]: the topmost of its parents. */
        @JvmStatic
        fun screenOf(fragment: Fragment): Fragment = generateSequence(fragment) { it.parentFragment }.last()

        /** The nearest of [fragment] and its parents that is a [type], or [fragment] itself. */
        @JvmStatic
        fun ownerOf(fragment: Fragment, type: Class<out Fragment>): Fragment =
            generateSequence(fragment) { it.parentFragment }.firstOrNull { type.isInstance(it) } ?: fragment

        @JvmStatic
        fun <VM : ViewModel> viewModel(owner: Fragment, type: Class<VM>): VM = ViewModelProvider(owner).get(type)
    }
}
