/*
 * Builds application-wide services on first read and reuses them for this locator's life; every
 * member is open, so a subclass can supply other instances.
 */
package mobi.garlavel.di.service

import android.app.Application
import mobi.garlavel.app.leakcanary.ILeakCanaryManager
import mobi.garlavel.app.leakcanary.LeakCanaryManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.start.IStrictModeManager
import mobi.garlavel.app.start.StrictModeManager
import mobi.garlavel.di.DIComponentFactory
import mobi.garlavel.lifecycle.UIAppLifecycleOwner
import mobi.garlavel.privacy.PrivacyControllerFactory
import mobi.garlavel.util.isAsyncCreateEnabled

/**
 * Locator that lazily creates application-wide services, some of which need the [android.app.Application].
 */
open class AppServiceLocator(
    private val application: Application
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * instance.
     */
    open val uiAppLifecycleOwner: UIAppLifecycleOwner by lazy { UIAppLifecycleOwner(application) }
    open val diComponentFactory: DIComponentFactory by lazy { DIComponentFactory() }
    open val mPrivacyControllerFactory: PrivacyControllerFactory by lazy { PrivacyControllerFactory() }
    open val leakCanaryManager: ILeakCanaryManager by lazy {
        // Prefs.instance() is read when the manager is first requested, not when the locator is
        // built.
        LeakCanaryManager(Prefs.instance(), application)
    }
    open val strictModeManager: IStrictModeManager by lazy { StrictModeManager() }

    open fun isDiSyncRequired(): Boolean {
        // Returns the application's isAsyncCreateEnabled result unchanged.
        return application.isAsyncCreateEnabled()
    }
}
