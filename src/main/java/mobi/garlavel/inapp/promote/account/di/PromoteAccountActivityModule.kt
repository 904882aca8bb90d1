package mobi.garlavel.inapp.promote.account.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel

/**
 * The account promotion's activity bindings: the promotion popups and the feed's top users element
 * share one [ElementTopUserViewModel], kept in the activity's view model store so that it outlives
 * a configuration change.
 */
@Module
class PromoteAccountActivityModule {

    @Provides
    @ActivityScope
    fun provideElementTopUserViewModel(activity: FragmentActivity): ElementTopUserViewModel =
        ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory {
            ElementTopUserViewModel()
        }).get(ElementTopUserViewModel::class.java)
}
