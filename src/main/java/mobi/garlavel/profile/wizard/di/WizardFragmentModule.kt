/*
 * Dagger module that gives each profile wizard fragment its own bindings, chosen by the concrete
 * type of the injected fragment. SubscribeFragment gets an empty anonymous navigator. Every other
 * fragment gets the real one. A named Boolean is false only for WizardPhoneFragment.
 */
package mobi.garlavel.profile.wizard.di

import androidx.fragment.app.Fragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.wizard.phone.WizardPhoneFragment
import mobi.garlavel.profile.wizard.subscribe.IUserSubscribeNavigator
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment
import mobi.garlavel.profile.wizard.subscribe.UserSubscribeNavigator

@Module
class WizardFragmentModule {

    @Provides
    @FragmentScope
    fun provideUserSubscribeNavigator(
        fragment: Fragment,
        navigator: Lazy<UserSubscribeNavigator>
    ): IUserSubscribeNavigator {
        // Lazy means UserSubscribeNavigator is built only for fragments other than
        // SubscribeFragment.
        return if (fragment is SubscribeFragment) {
            object : IUserSubscribeNavigator {}
        } else {
            navigator.get()
        }
    }

    @Provides
    @FragmentScope
    @Named(PHONE_REQUEST_FOCUS_CRITERION)
    fun providePhoneRequestFocusCriterion(
        fragment: Fragment
    ): Boolean {
        return fragment !is WizardPhoneFragment
    }

    companion object {
        const val PHONE_REQUEST_FOCUS_CRITERION = "PHONE_REQUEST_FOCUS_CRITERION"
    }
}
