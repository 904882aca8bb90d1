/*
 * Provides a ViewsViewModel tied to the fragment. ViewModelProvider returns the instance already
 * held in the fragment's ViewModelStore. The factory builds a new one with the injected repository
 * only when none exists.
 */
package mobi.garlavel.profile.views.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.views.model.ViewsRepository
import mobi.garlavel.profile.views.model.ViewsViewModel

@Module
class ViewedModule {

    @Provides
    @FragmentScope
    fun provideViewedViewModel(
        fragment: Fragment,
        viewsRepository: ViewsRepository
    ): ViewsViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory {
                ViewsViewModel(viewsRepository)
            }
        )[ViewsViewModel::class.java]
    }
}
