package mobi.garlavel.social.auth.injection

import android.app.Activity
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider

/**
 * The sign-in screens' authenticators, one per social network, as the project makes them
 * (ProjectAuthenticators), and the reason of the sign-in for the analytics.
 */
@Module
class AuthModule {

    @Provides
    fun provideAuthReasonProvider(activity: Activity, currentMenuItemProvider: Lazy<CurrentMenuItemProvider>): AuthReasonProvider =
        AuthReasonProvider(activity, currentMenuItemProvider)
}
