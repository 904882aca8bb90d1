/*
 * Runs a batch of startup work and declares ExperimentsStartup as its dependency; the actual work
 * lives in Init.performInit. Inside one coroutineScope, independent tasks are launched
 * concurrently, while the menu, in-app purchase and fixed-position content steps run one after
 * another on the IO dispatcher. performInit returns only after every launched child and every
 * withContext block has finished, and a failure in any child cancels the whole scope.
 */
package mobi.garlavel.app.start.regular

import mobi.garlavel.messenger.backend.account.AccountUpdater
import adsfetch.AdsThreadsFetchReporter
import android.content.Context
import androidx.lifecycle.Lifecycle
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import executors.ExecutorThreadsConfigurator
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import app.experiments.holder.AppExperiments
import features.FeatureComponents
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.analytics.inner.InnerAnalytic
import co.`milavia`.start.commons.LazyStartup.Initialization as StartupInit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycleext.runOnProcessStart
import menu.MenuCriterion
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.gallery_new.fixedPositionContent.FixedPositionContentLoader
import javax.inject.Inject
import javax.inject.Provider
import pushreminder.PushReminderSessionsCounter
import mobi.garlavel.app.session.UISessionManager
import co.`milavia`.start.Startup
import subscriptions.PaidSubscriptionCriterion
import app.experiments.ExecutorThreadsConfig

class AfterExperimentsStartup(
    context: Context,
    init: () -> AfterExperimentsStartup.Init
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Built once per instance and returned unchanged by dependencies().
     */
    private val dependencies: List<Class<out Startup>> = listOf(ExperimentsStartup::class.java)

    /**
     * Two collaborators are injected as Provider, so each object is resolved only when get() is
     * called: the sessions counter only when its experiment is enabled, and the content loader
     * only when preloading.
     */
    class Init @Inject constructor(
        private val uiSessionManager: UISessionManager,
        private val processLifecycle: Lifecycle,
        private val appExperimentsHelper: AppExperiments,
        private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
        private val innerAnalytic: InnerAnalytic,
        private val badgeFacade: BadgesManager,
        private val pushReminderSessionsCounter: Provider<PushReminderSessionsCounter>,
        private val menuCriterion: MenuCriterion,
        private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
        private val fixedPositionContentLoaderImpl: Provider<FixedPositionContentLoader>,
        private val inAppCriterion: InAppCriterion,
        private val accountUpdater: AccountUpdater,
        private val paidSubscriptionCriterion: PaidSubscriptionCriterion,
    ) :
        StartupInit {

        override suspend fun performInit() {
            coroutineScope {
                // Each launch starts a concurrent child of the scope; these children keep running
                // while the body below suspends in withContext.
                launch {
                    ExecutorThreadsConfigurator.configure(appExperimentsHelper.extraFetchThreadsExperiment)
                }
                launch {
                    uiSessionManager.startObserving()
                }
                launch {
                    // The badge observer is registered through runOnProcessStart, and the same
                    // processLifecycle is passed on to observeAppLifecycle.
                    runOnProcessStart(processLifecycle) {
                        badgeFacade.observeAppLifecycle(processLifecycle)
                    }
                }
                launch {
                    reportExperiment(appExperimentsHelper.extraFetchThreadsExperiment)
                }
                launch {
                    handleHelper(appExperimentsHelper)
                }
                launch {
                    innerAnalytic.listener().trackExperiments(experimentsAnalytics.allEnabledExperiments)
                }
                // withContext suspends the scope's body until the block ends, so in-app
                // initialization cannot begin before menu initialization has finished.
                if (menuCriterion.isAvailable) {
                    withContext(coroutinesDispatchersProvider.ioDispatcher) {
                        FeatureComponents.menu()
                            .experiments().menu
                            .initialize()
                    }
                }
                if (inAppCriterion.isAvailable) {
                    withContext(coroutinesDispatchersProvider.ioDispatcher) {
                        FeatureComponents.newIAP()
                            .experiments().inAppPurchaseExperimentHolder
                            .initialize()
                    }
                }
                // Launched rather than awaited inline, so the preload below does not wait for the
                // account update, though performInit still does.
                if (paidSubscriptionCriterion.isAvailable) {
                    launch {
                        accountUpdater.updateAccount()
                    }
                }
                // The last sequential step; the loader instance is obtained from its Provider only
                // here.
                withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    fixedPositionContentLoaderImpl.get().preload()
                }
            }
        }

        // Reports only when the experiment is enabled and the number of thread ids equals
        // networkThreads; for example, with networkThreads 4 and only 3 ids, nothing is reported.
        private fun reportExperiment(experiment: ExecutorThreadsConfig) {
            if (experiment.isExperimentEnabled() && experiment.getAdsThreadIds().size == experiment.networkThreads) {
                AdsThreadsFetchReporter.reportThreadIdsWithAdsFetchExperiment(experiment.getAdsThreadIds())
            }
        }

        // The sessions counter is resolved from its Provider only inside the check, so nothing is
        // created when the popup experiment is disabled.
        private fun handleHelper(appExperimentsHelper: AppExperiments) {
            if (appExperimentsHelper.pushesReminderPopupExperiment.isExperimentEnabled()) {
                pushReminderSessionsCounter.get().startPushReminderExperiment()
            }
        }
    }

    /**
     * Returns the list built once in the dependencies field.
     */
    override fun dependencies(): List<Class<out Startup>> = dependencies
}
