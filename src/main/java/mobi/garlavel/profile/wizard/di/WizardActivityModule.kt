/*
 * Each provider here builds its object through a ViewModelProvider scoped to the given activity.
 * Repeated injections within one activity therefore get the same stored instance, and the create
 * lambda runs only when none is stored yet. AboutViewModel and ProfileViewModel receive the
 * WizardProfileStorage that this module also provides, which is how both read one shared account.
 */
package mobi.garlavel.profile.wizard.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel
import mobi.garlavel.profile.wizard.subscribe.repository.WizardSubscribeRepository
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The account-setup wizard's view models, kept by the wizard's activity so that its pages share
 * them (and the account they edit) while it lives.
 */
@Module
class WizardActivityModule {

    /**
     * The reified T supplies the class key passed to get. The factory ignores modelClass and
     * returns create(), which matches only because get is always asked for T's own class.
     */
    private inline fun <reified T : ViewModel> FragmentActivity.viewModel(crossinline create: () -> T): T =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast holds because get is called with T::class.java, so M is T here.
            @Suppress("UNCHECKED_CAST")
            override fun <M : ViewModel> create(modelClass: Class<M>): M = create() as M
        }).get(T::class.java)

    @Provides
    fun provideWizardProfileStorage(activity: FragmentActivity, authSessionManager: AuthSessionManager): WizardProfileStorage =
        activity.viewModel { WizardProfileStorage(authSessionManager) }

    @Provides
    fun provideAboutViewModel(activity: FragmentActivity, wizardProfileStorage: WizardProfileStorage): AboutViewModel =
        activity.viewModel { AboutViewModel(wizardProfileStorage) }

    @Provides
    fun provideProfileViewModel(activity: FragmentActivity, wizardProfileStorage: WizardProfileStorage): ProfileViewModel =
        activity.viewModel { ProfileViewModel(wizardProfileStorage) }

    @Provides
    fun provideSubscribeViewModel(activity: FragmentActivity, repository: WizardSubscribeRepository): SubscribeViewModel =
        activity.viewModel { SubscribeViewModel(repository) }
}
