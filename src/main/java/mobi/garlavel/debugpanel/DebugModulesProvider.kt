/*
 * Assembles the debug drawer's modules for one activity. The injected constructor gathers the
 * collaborators, and two methods turn them into ordered lists: one of ads modules and one of
 * general modules. Several ads modules receive the same DisableAdsPanelStateController,
 * AdsIdChoiceNotifier or DebugMopubManager, so a state change one module makes through these is
 * seen by the others. Modules built with constructors are new objects on every call, while those
 * taken from a Provider come from whatever binding supplies them. The two methods need no
 * particular call order.
 */
package mobi.garlavel.debugpanel

import androidx.appcompat.app.AppCompatActivity
import cn.zalrilin.breakpad.BreakpadManager
import io.palaima.debugdrawer.base.DebugModule
import io.palaima.debugdrawer.commons.BuildModule
import io.palaima.debugdrawer.commons.DeviceModule
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.debugpanel.ads.AdsIdChoiceNotifier
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.ads.TestModeChangeController
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.debugpanel.chuck.ChuckManager
import mobi.garlavel.debugpanel.modules.AdIdsModule
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule
import mobi.garlavel.debugpanel.modules.AdsDisablePanelModule
import mobi.garlavel.debugpanel.modules.AdsTestModeModule
import mobi.garlavel.debugpanel.modules.AnalyticsModule
import mobi.garlavel.debugpanel.modules.ApiSettingModule
import mobi.garlavel.debugpanel.modules.AppSettingsModule
import mobi.garlavel.debugpanel.modules.ChuckModule
import mobi.garlavel.debugpanel.modules.CrashTestModule
import mobi.garlavel.debugpanel.modules.GoogleTestModeModule
import mobi.garlavel.debugpanel.modules.InstantProductParamsModule
import mobi.garlavel.debugpanel.modules.LeakCanaryModule
import mobi.garlavel.debugpanel.modules.LogsModule
import mobi.garlavel.debugpanel.modules.NotificationsModule
import mobi.garlavel.debugpanel.modules.RegionChooseModule
import mobi.garlavel.debugpanel.modules.SettingsModule
import mobi.garlavel.debugpanel.modules.TilingModule
import mobi.garlavel.debugpanel.modules.VersionNameModule
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.helpers.UserAgentProvider
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.ServerEndpoints

/**
 * Lives in activity scope, so one instance, and with it one TestModeChangeController, serves
 * everything that injects it within that activity's component. The Experiments and Features
 * qualifier pairs keep apart two bindings of the same AppSettingsModule and AdsAppSettingsModule
 * types; swapping the annotations would swap which module ends up in each slot of the returned
 * lists.
 */
@ActivityScope
class DebugModulesProvider @Inject constructor(
    private val activity: AppCompatActivity,
    private val eventFilterController: EventFilterController,
    private val eventsNotificationController: EventsNotificationController,
    private val breakpadManager: BreakpadManager,
    private val restDecoratorFactory: RestDecoratorFactory,
    private val serverEndpoints: ServerEndpoints,
    private val regionManager: RegionManager,
    private val debugMopubManager: DebugMopubManager,
    private val adsIdChoiceNotifier: AdsIdChoiceNotifier,
    private val testModeMopubManager: TestModeMopubManager,
    private val instantProductParamsController: InstantProductParamsController,
    private val jobRunnerProxy: JobRunnerProxy,
    private val appServiceLocator: AppServiceLocator,
    private val tilingModuleProvider: Provider<TilingModule>,
    private val logsModuleProvider: Provider<LogsModule>,
    @Experiments private val experimentsModuleProvider: Provider<AppSettingsModule>,
    @Features private val featuresModuleProvider: Provider<AppSettingsModule>,
    @Experiments private val experimentsAdsModuleProvider: Provider<AdsAppSettingsModule>,
    @Features private val featuresAdsModuleProvider: Provider<AdsAppSettingsModule>,
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val debugParams: DebugParams,
    private val chuckManager: ChuckManager,
    private val userAgentProvider: UserAgentProvider,
    private val prefs: Prefs
) {

    // Created here rather than injected, so every AdsTestModeModule returned by any call to
    // getAdsModules on this instance shares this one controller.
    private val testModeChangeController = TestModeChangeController()

    // Returns seven ads modules in a fixed order: the disable panel, ad ids, test mode, Google
    // test mode and instant product params, ending with the features and then the experiments
    // settings taken from their providers. Five of them share disableAdsPanelStateController, and
    // both AdIdsModule and AdsTestModeModule get adsIdChoiceNotifier; these shared objects are how
    // a change made in one module can reach the others.
    fun getAdsModules(): List<GarlaVelDebugModule> =
        listOf(
            AdsDisablePanelModule(debugMopubManager, disableAdsPanelStateController),
            AdIdsModule(debugMopubManager, disableAdsPanelStateController, adsIdChoiceNotifier),
            AdsTestModeModule(
                testModeMopubManager,
                testModeChangeController,
                adsIdChoiceNotifier,
                disableAdsPanelStateController,
                debugMopubManager
            ),
            GoogleTestModeModule(disableAdsPanelStateController, prefs),
            InstantProductParamsModule(instantProductParamsController, disableAdsPanelStateController),
            featuresAdsModuleProvider.get(),
            experimentsAdsModuleProvider.get()
        )

    // Returns fifteen general modules in list order. The leak canary manager is read from
    // appServiceLocator at call time, and DeviceModule, BuildModule and VersionNameModule take no
    // dependencies. jobRunnerProxy is shared by the API setting and notifications modules. The
    // activity goes to the region, settings and crash test modules, and its supportFragmentManager
    // goes to AnalyticsModule.
    fun getModules(): List<DebugModule> =
        listOf(
            ApiSettingModule(restDecoratorFactory, serverEndpoints, jobRunnerProxy, userAgentProvider),
            RegionChooseModule(activity, regionManager),
            LeakCanaryModule(appServiceLocator.leakCanaryManager),
            ChuckModule(chuckManager),
            logsModuleProvider.get(),
            tilingModuleProvider.get(),
            experimentsModuleProvider.get(),
            featuresModuleProvider.get(),
            AnalyticsModule(activity.supportFragmentManager, eventFilterController, eventsNotificationController),
            NotificationsModule(jobRunnerProxy),
            DeviceModule(),
            BuildModule(),
            VersionNameModule(),
            SettingsModule(activity),
            CrashTestModule(activity, breakpadManager, debugParams)
        )
}
