/*
 * Supplies the app preferences screen's repository, built with its default REST client, and its
 * view model, taken from the injected fragment's ViewModelProvider so a recreated view of that
 * fragment gets the same instance.
 */
package mobi.garlavel.prefer.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.prefer.AppPreferencesViewModel
import mobi.garlavel.prefer.repository.AppPreferencesRepository

@Module
class AppPreferencesModule {

    @Provides
    fun provideAppPreferencesRepository(): AppPreferencesRepository = AppPreferencesRepository()

    @Provides
    fun provideAppPreferencesViewModel(fragment: Fragment): AppPreferencesViewModel =
        ViewModelProvider(fragment).get(AppPreferencesViewModel::class.java)
}
