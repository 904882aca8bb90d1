/*
 * Fragment-scoped Dagger graph for the cover viewer, built from CoverViewerDependencies with the
 * fragment and its activity bound as instances; the bound Fragment is what CoverViewerPresenter's
 * constructor gets.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.CoverViewerFragment

/** The graph of the chat cover's viewer, on the activity graph's [CoverViewerDependencies]. */
@FragmentScope
@Component(dependencies = [CoverViewerDependencies::class])
interface CoverViewerComponent {

    fun inject(fragment: CoverViewerFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: CoverViewerDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): CoverViewerComponent
    }
}
