/*
 * Dagger module that provides one singleton UserAgentProvider; the provider method delegates to an
 * overridable factory, so subclasses can supply another instance.
 */
package mobi.garlavel.debugpanel.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.helpers.UserAgentProvider
import mobi.garlavel.helpers.UserAgentProviderImpl

@Module
open class DebugPanelModule {

    @Singleton
    @Provides
    open fun provideDebugUserAgentProvider(prefs: Prefs) : UserAgentProvider = createUserAgentProvider(prefs)

    /**
     * The default implementation does not use prefs.
     */
    protected open fun createUserAgentProvider(prefs: Prefs) : UserAgentProvider = UserAgentProviderImpl()
}
