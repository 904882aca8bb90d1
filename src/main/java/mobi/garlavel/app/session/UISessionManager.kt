/*
 * Ties a UI session to the app's process lifecycle: each time the app comes to the foreground it
 * trims the thread pool, starts the ad cooldown, subscribes to auth session updates, resumes the
 * current session and starts a new one when SessionRefreshChecker says so. Moving to the
 * background pauses the session, disables the hardcode feed and drops the auth subscription. A
 * session change ends the old session on every data manager, replaces it with a fresh UISession,
 * then reports the start to the same managers. Nothing happens until startObserving is called.
 */
package mobi.garlavel.app.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycleutils.LifecycleObservers
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion
import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender
import dagger.Lazy
import mobi.garlavel.util.UiThreadRunner
import mobi.garlavel.interstitial.AdOnStartCooldownManager
import mobi.garlavel.social.auth.AuthSessionBase
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.gallery_new.HardcodeFeedController
import app.utils.AppLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UISessionManager @Inject constructor(
    private val processLifecycle: Lifecycle,
    private val authSessionManager: AuthSessionManager,
    uiSessionDataManagersProvider: UISessionDataManagersProvider,
    private val adOnStartCooldownManager: AdOnStartCooldownManager,
    private val feedFeaturedCriterion: FeedFeaturedCriterion,
    private val feedFeaturedActivityController: Lazy<FeedFeaturedActivityController>,
    private val threadPoolTrimResultSender: ThreadPoolTrimResultSender,
    private val hardcodeFeedController: HardcodeFeedController
) {

    /**
     * Makes startObserving idempotent, so the lifecycle observer is added at most once.
     */
    private var started: Boolean = false
    private val lifecycleObserver = AppLifecycleObserver()
    private val uiSessionDataManagers = uiSessionDataManagersProvider.managers
    /**
     * Null until the first session change, so the first change sends only start callbacks and no
     * end callbacks.
     */
    private var currentSession: UISession? = null

    fun startObserving() {
        if (started) return
        started = true
        LifecycleObservers.addObserver(processLifecycle, lifecycleObserver)
    }

    /**
     * Order matters: managers hear onSessionEnded for the old session, the session object is
     * replaced, and only then does onSessionStarted run. The featured feed is cleared only for
     * lifecycle-driven refreshes, not auth-driven ones, and only while the criterion is enabled.
     */
    private fun notifySessionChanged(isFromAuth: Boolean) {
        currentSession?.let { session ->
            if (feedFeaturedCriterion.isEnabled() && !isFromAuth) {
                feedFeaturedActivityController.get().clearFeaturedFeed()
            }
            uiSessionDataManagers.forEach {
                it.onSessionEnded(isFromAuth)
            }
        }
        currentSession = UISession()

        uiSessionDataManagers.forEach {
            it.onSessionStarted(isFromAuth)
        }
    }

    private inner class AppLifecycleObserver : DefaultLifecycleObserver {

        /**
         * Non-null exactly while subscribed, between onStart and onStop. The null check in
         * subscribeSessionUpdates relies on it to avoid adding a second listener.
         */
        private var sessionListener: AuthSessionBase.SessionListener? = null

        override fun onStart(owner: LifecycleOwner) {
            AppLogger.debug("App show")
            threadPoolTrimResultSender.trim()
            adOnStartCooldownManager.start()
            subscribeSessionUpdates()
            // The existing session is resumed before the refresh check is made on it. With no
            // session yet this is skipped.
            currentSession?.resume()
            if (SessionRefreshChecker.shouldRefresh(currentSession)) {
                notifySessionChanged(isFromAuth = false)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            AppLogger.debug("App hide")
            threadPoolTrimResultSender.stop()
            adOnStartCooldownManager.onStopped()
            currentSession?.pause()
            AppLogger.debug("updateHardcodeFeatureFeedState = call onStop")
            hardcodeFeedController.setEnabled(false)
            unsubscribeSessionUpdates()
        }

        private fun subscribeSessionUpdates() {
            if (sessionListener == null) {
                val listener = object : AuthSessionBase.SessionListener {
                    override fun onSessionUpdate(authSessionBase: AuthSessionBase) {
                        // Auth updates are posted through UiThreadRunner, so the session change
                        // runs there rather than on the thread that delivered the update.
                        UiThreadRunner.post {
                            notifySessionChanged(isFromAuth = true)
                        }
                    }
                }
                sessionListener = listener
                authSessionManager.getSessionBase().addListener(listener)
            }
        }

        private fun unsubscribeSessionUpdates() {
            // Removes the same listener instance that was added, then clears the field so the next
            // onStart subscribes again.
            sessionListener?.let {
                authSessionManager.getSessionBase().removeListener(it)
                sessionListener = null
            }
        }
    }
}
