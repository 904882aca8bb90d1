/*
 * Dagger component of the search results fragment: it joins the dependencies exported by the
 * explore graph with the fragment module and injects the fragment. The factory takes the fragment
 * itself, bound as Fragment.
 */
package mobi.garlavel.explore2.ui.fragment.search.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment

/**
 * The search tabs' graph (DaggerExploreSearchTabsComponent).
 */
@Component(dependencies = [ExploreSearchTabsDependencies::class], modules = [ExploreTwoFragmentModule::class])
interface ExploreSearchTabsComponent {

    fun inject(fragment: ExploreTwoSearchTabsFragment)

    @Component.Factory
    interface Factory {
        fun create(dependencies: ExploreSearchTabsDependencies, @BindsInstance fragment: Fragment): ExploreSearchTabsComponent
    }
}
