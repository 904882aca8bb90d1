package mobi.garlavel.app.start.regular

import mobi.garlavel.messenger.backend.account.AccountUpdater
import adsfetch.AdsThreadsFetchReporter
import android.content.Context
import androidx.lifecycle.o_2
import badges.BadgeFacade
import dispatchers.CoroutinesDispatchersProvider
import executors.ExecutorThreadsConfigurator
import experimentanalytics.ExperimentsAnalytics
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
import javax.inject.Provider
import pushreminder.PushReminderSessionsCounter
import session.UiSessionManager
import co.`milavia`.start.Startup
import subscriptions.PaidSubscriptionCriterion
import app.experiments.ExecutorThreadsConfig

class AfterExperimentsStartup(
    context: Context,
    init: () -> AfterExperimentsStartup.Init
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(ExperimentsStartup::class.java)

    class Init(
        private val uiSessionManager: UiSessionManager,
        private val processLifecycle: o_2,
        private val appExperimentsHelper: AppExperiments,
        private val experimentsAnalytics: ExperimentsAnalytics,
        private val innerAnalytic: InnerAnalytic,
        private val badgeFacade: BadgeFacade,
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
            // coroutineScope returns only after every launched child and every withContext block
            // has finished. A failure in any of them cancels the rest and is rethrown from
            // performInit.
            coroutineScope {
                launch {
                    // The same experiment object drives both the executor thread setup here and
                    // the report below, and the two run concurrently.
                    ExecutorThreadsConfigurator.configure(appExperimentsHelper.extraFetchThreadsExperiment)
                }
                launch {
                    uiSessionManager.start()
                }
                launch {
                    runOnProcessStart(processLifecycle) {
                        badgeFacade.update()
                    }
                }
                launch {
                    reportExperiment(appExperimentsHelper.extraFetchThreadsExperiment)
                }
                launch {
                    handleHelper(appExperimentsHelper)
                }
                launch {
                    innerAnalytic.listener().trackExperiments(experimentsAnalytics.data())
                }
                // The withContext blocks below run one after another in this body while the
                // launched jobs run alongside them, so menu init finishes before in-app init, and
                // the preload starts last.
                if (menuCriterion.isAvailable) {
                    withContext(coroutinesDispatchersProvider.dispatcher()) {
                        FeatureComponents.menu()
                            .experiments().menu
                            .initialize()
                    }
                }
                if (inAppCriterion.isAvailable) {
                    withContext(coroutinesDispatchersProvider.dispatcher()) {
                        FeatureComponents.newIAP()
                            .experiments().inAppPurchaseExperimentHolder
                            .initialize()
                    }
                }
                if (paidSubscriptionCriterion.isAvailable) {
                    // The account update is launched only when paid subscriptions are available.
                    // It is not ordered against the blocks below but still delays scope
                    // completion.
                    launch {
                        accountUpdater.update()
                    }
                }
                withContext(coroutinesDispatchersProvider.dispatcher()) {
                    fixedPositionContentLoaderImpl.get().preload()
                }
            }
        }

        private fun reportExperiment(experiment: ExecutorThreadsConfig) {
            // Thread ids are reported only when the experiment is on and there is exactly one id
            // per configured thread. A partial list is never sent.
            if (experiment.isExperimentEnabled && experiment.getAdsThreadIds().size == experiment.threadCount()) {
                AdsThreadsFetchReporter.reportThreadIdsWithAdsFetchExperiment(experiment.getAdsThreadIds())
            }
        }

        private fun handleHelper(appExperimentsHelper: AppExperiments) {
            if (appExperimentsHelper.pushesReminderPopupExperiment.isActive) {
                pushReminderSessionsCounter.get().startPushReminderExperiment()
            }
        }
    }

    override fun dependencies(): List<Class<out Startup>> = dependencies
}
