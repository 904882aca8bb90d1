/*
 * Sets up the process-wide application state and starts the app's initialisation. onCreate
 * publishes the instance statically, opens the Freezer database, builds the service locator,
 * starts the UI lifecycle owner, then creates the app component and injects this object. It then
 * runs the ordered startups on a main-thread supervisor scope. If their job ends without a
 * failure, AppInitWatcher is told the app is initialised. Memory callbacks are forwarded to the
 * injected notifier, startupComponent exposes locator services to the early startups, and a static
 * sound flag is shared across threads.
 */
package mobi.garlavel.app;

import java.util.Arrays;
import java.util.List;

import co.milavia.start.StartupManager;
import co.milavia.start.Startup;
import fr.lanvelor.android.freezer.DatabaseHelper;
import fr.lanvelor.android.freezer.Freezer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import mobi.garlavel.app.start.AppInitWatcher;
import dagger.Lazy;
import javax.inject.Inject;
import mobi.garlavel.analytics.system.memory.IMemoryEventsNotifier;
import mobi.garlavel.app.start.forerunners.AnalyticsStartup;
import mobi.garlavel.app.start.forerunners.AndroidIdProviderStartup;
import mobi.garlavel.app.start.forerunners.CrashesStartup;
import mobi.garlavel.app.start.forerunners.FirebaseStartup;
import mobi.garlavel.app.start.forerunners.PrefsStartup;
import mobi.garlavel.app.start.forerunners.RxStartup;
import mobi.garlavel.app.start.forerunners.AppPrivacyHelperStartup;
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.AfterExperimentsStartup;
import mobi.garlavel.app.start.regular.AfterFeaturesStartup;
import mobi.garlavel.app.start.regular.AppSigningStartup;
import mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup;
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup;
import mobi.garlavel.app.start.regular.BitmapsStartup;
import mobi.garlavel.app.start.regular.DIStartup;
import mobi.garlavel.app.start.regular.ExperimentsStartup;
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup;
import mobi.garlavel.app.start.regular.FeaturesStartup;
import mobi.garlavel.app.start.regular.FeaturesSwapStartup;
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup;

import mobi.garlavel.app.start.regular.JobsStartup;
import mobi.garlavel.app.start.regular.LocalRegionStartup;
import mobi.garlavel.app.start.regular.MMSDKReportCleanerStartup;
import mobi.garlavel.app.start.regular.MediaCacheManagerStartup;
import mobi.garlavel.app.start.regular.MopubProductParamsStartup;
import mobi.garlavel.app.start.regular.NativeCrashesStartup;
import mobi.garlavel.app.start.regular.MiteZaProductParamsStartup;
import mobi.garlavel.app.start.regular.OnAppCreatedStartup;
import mobi.garlavel.app.start.regular.PrivacyStartup;
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup;
import mobi.garlavel.app.start.regular.RegionStartup;
import mobi.garlavel.app.start.regular.SplashStartup;
import mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup;
import mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup;
import mobi.garlavel.app.start.regular.CommonManagersStartup;
import mobi.garlavel.app.start.regular.StableLifecycleObserverStartup;
import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.app.start.IStrictModeManager;
import mobi.garlavel.app.start.PrivacyComponent;
import mobi.garlavel.app.start.StartupComponent;
import mobi.garlavel.app.start.forerunners.MopubIntentMonitorStartup;
import mobi.garlavel.app.start.forerunners.StrictModeStartup;
import mobi.garlavel.app.start.regular.RootCheckerStartup;
import mobi.garlavel.app.start.regular.SecretKeeperStartup;
import mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup;
import mobi.garlavel.app.start.regular.AnrManagerStartup;
import mobi.garlavel.app.start.regular.SystemInfoWatcherStartup;
import mobi.garlavel.app.start.regular.VersionManagerStartup;
import mobi.garlavel.app.start.regular.WebConfiguratorStartup;
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup;
import mobi.garlavel.app.start.regular.WebViewInitStartup;
import mobi.garlavel.app.start.regular.WalletMediatorsInitStartup;
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup;
import mobi.garlavel.di.Injector;
import mobi.garlavel.di.service.AppServiceLocator;
import mobi.garlavel.jobs.configuration.WorkManagerInitializeStartup;
import mobi.garlavel.lifecycle.UIAppLifecycleOwner;
import mobi.garlavel.os.MonitorApplication;

/**
 * The manifest's Application. Others reach it through {@link #instance}. At start it builds the
 * dependency graph and runs the startups; once they are done the app is initialised
 * ({@link AppInitWatcher}).
 */
public class GarlaVelApplication extends MonitorApplication {

    /**
     * Assigned at the very start of onCreate and null before it; static helpers such as
     * NetworkHelper read system services through it.
     */
    public static GarlaVelApplication instance;

    /**
     * Volatile so a value written by setSoundEnabled on one thread is seen by isSoundEnabled on
     * any other; it is false until first set.
     */
    private static volatile boolean soundEnabled;

    /**
     * Created with the object so the same instance can be completed in onCreate and also head the
     * startups() list.
     */
    private final DIStartup diStartup = new DIStartup();

    /**
     * Null until onCreate builds it, so getStartupManager returns null before then.
     */
    private StartupManager startupManager;

    /**
     * Built in onCreate; startupComponent's methods read it only when called, so they need
     * onCreate to have run first.
     */
    private AppServiceLocator appServiceLocator;

    /** Where the system's memory calls go (the analytics' low-memory watcher listens there). */
    @Inject
    Lazy<IMemoryEventsNotifier> memoryEventsNotifier;

    /** The app's own reactions to its UI session, visibility and region (the startups make it). */
    @Inject
    Lazy<ApplicationController> applicationController;

    /**
     * The steps depend on one another: the lifecycle owner and locator must exist before the app
     * component, the component before injection, and injection before the startups run.
     */
    @Override
    public void onCreate() {
        // Set before super.onCreate so that anything reached from MonitorApplication.onCreate can
        // already read instance.
        instance = this;
        super.onCreate();
        Freezer.onCreate(new DatabaseHelper(this));
        appServiceLocator = new AppServiceLocator(this);
        // The owner is started before the app component is created, because the component factory
        // receives it.
        UIAppLifecycleOwner uiAppLifecycleOwner = appServiceLocator.getUiAppLifecycleOwner();
        uiAppLifecycleOwner.start();
        // The component is stored in Injector first so that the next line and every later Injector
        // lookup can find it.
        Injector.setAppComponent(appServiceLocator.getDiComponentFactory().createAppComponent(this, uiAppLifecycleOwner));
        // Fills memoryEventsNotifier and applicationController; being Lazy, their objects are made
        // only on the first get().
        Injector.inject(Injector.getAppComponent(), this);
        // The graph exists at this point, so the DI startup is marked done before the manager runs
        // the list it heads.
        diStartup.complete();
        // With a SupervisorJob, a failing child coroutine does not cancel its siblings.
        // Dispatchers.Main.immediate runs work on the main thread without re-dispatching when the
        // caller is already on it, as onCreate is.
        startupManager = new StartupManager(CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate())));
        // start returns a Job, and the completion handler runs once, when that Job finishes.
        startupManager.start(startups())
                .invokeOnCompletion(failure -> {
                    // The failure is null only on normal completion. If the Job fails or is
                    // cancelled, this handler never marks the app initialised.
                    if (failure == null) {
                        AppInitWatcher.onAppInited();
                    }
                    // The Kotlin callback type requires Unit to be returned.
                    return Unit.INSTANCE;
                });
    }

    /**
     * The list keeps the order written here, and that order is what the manager receives. Each
     * supplier defers its Injector.entry lookup, under the key it names, until the startup invokes
     * it. Arrays.asList yields a fixed-size list, so adding to or removing from it throws.
     */
    private List<Startup> startups() {
        return Arrays.asList(
                diStartup,
                new RxStartup(),
                new AndroidIdProviderStartup(this),
                new FirebaseStartup(this),
                new AnalyticsStartup(this),
                new CrashesStartup(this),
                new MMSDKReportCleanerStartup(this),
                new StrictModeStartup(this),
                new MopubIntentMonitorStartup(this),
                new WebViewLockFileCleanerStartup(this, () -> Injector.entry("webViewLockFileCleanerInit")),
                new AuthSessionManagerStartup(this, () -> Injector.entry("authSessionManagerStartupInit")),
                new SecretKeeperStartup(this, () -> Injector.entry("secretKeeperStartupInit")),
                new PrefsStartup(this),
                new AppPrivacyHelperStartup(this),
                new SetupInstallationStartup(this, () -> Injector.entry("setupInstallationStartupInit")),
                new AcceptedInstallationStartup(this, () -> Injector.entry("acceptedInstallationStartupInit")),
                new AfterAcceptedInstallationStartup(this, () -> Injector.entry("afterAcceptedInstallationStartupInit")),
                new PrivacyStartup(this, () -> Injector.entry("privacyStartupInit")),
                new CommonManagersStartup(this, () -> Injector.entry("commonManagersStartupInit")),
                new ANRWatchdogManagerStartup(this, () -> Injector.entry("anrWatchdogManagerStartupInit")),
                new AnrManagerStartup(this),
                new CommonLifecycleObserversStartup(this, () -> Injector.entry("commonLifecycleObserversStartupInit")),
                new VersionManagerStartup(this, () -> Injector.entry("versionManagerStartupInit")),
                new WebConfiguratorStartup(() -> Injector.entry("webConfiguratorStartupInit")),
                new WebViewInitStartup(this, () -> Injector.entry("webViewInitStartupInit")),
                new RootCheckerStartup(this, () -> Injector.entry("rootCheckerStartupInit")),
                new FeaturesStartup(this, () -> Injector.entry("featuresStartupInit")),
                new FeaturesSwapStartup(this, () -> Injector.entry("featuresSwapStartupInit")),
                new AfterFeaturesStartup(this, () -> Injector.entry("afterFeaturesStartupInit")),
                new BitmapsStartup(this, () -> Injector.entry("bitmapsStartupInit")),
                new ExperimentsStartup(this, () -> Injector.entry("experimentsStartupInit")),
                new ExperimentsSwapStartup(this, () -> Injector.entry("experimentsSwapStartupInit")),
                new AfterExperimentsStartup(this, () -> Injector.entry("afterExperimentsStartupInit")),
                new WalletMediatorsInitStartup(this, () -> Injector.entry("walletMediatorsInitStartupInit")),
                new MopubProductParamsStartup(() -> Injector.entry("mopubProductParamsStartupInit")),
                new MiteZaProductParamsStartup(() -> Injector.entry("miteZaProductParamsStartupInit")),
                new WorkManagerInitializeStartup(),
                new JobsStartup(this, () -> Injector.entry("jobsStartupInit")),
                new NativeCrashesStartup(this, () -> Injector.entry("nativeCrashesStartupInit")),
                new AppSigningStartup(this, () -> Injector.entry("appSigningStartupInit")),
                new FetchedInstallationStartup(this, () -> Injector.entry("fetchedInstallationStartupInit")),
                new AppsFlyerLoggerStartup(this, () -> Injector.entry("appsFlyerLoggerStartupInit")),
                new GoogleInstallReferrerStartup(this, () -> Injector.entry("googleInstallReferrerStartupInit")),
                new SystemInfoWatcherStartup(this, () -> Injector.entry("systemInfoWatcherStartupInit")),
                new MediaCacheManagerStartup(this, () -> Injector.entry("mediaCacheManagerStartupInit")),
                new OnAppCreatedStartup(this, () -> Injector.entry("onAppCreatedStartupInit")),
                new LocalRegionStartup(this, () -> Injector.entry("localRegionInitializer")),
                new RegionStartup(this, () -> Injector.entry("regionStartupInit")),
                new StableLifecycleObserverStartup(this, () -> Injector.entry("stableLifecycleObserverStartupInit")),
                new FirstStartLifecycleStartup(this, () -> Injector.entry("firstStartLifecycleStartupInit")),
                new AfterFirstStartLifecycleStartup(this, () -> Injector.entry("afterFirstStartLifecycleStartupInit")),
                new SplashStartup(this, () -> Injector.entry("splashStartupInit"))
        );
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded after the platform's own handling. The first memory callback is what creates
        // the Lazy notifier.
        memoryEventsNotifier.get().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The system's trim level is passed through unchanged.
        memoryEventsNotifier.get().onTrimMemory(level);
    }

    /**
     * Null before onCreate has built the locator.
     */
    public AppServiceLocator getAppServiceLocator() {
        return appServiceLocator;
    }

    /** What the forerunner startups take before the graph is made. */
    public StartupComponent startupComponent() {
        // A new stateless object is returned on each call. Both of its methods look up
        // appServiceLocator at call time, not when the object is created.
        return new StartupComponent() {
            @Override
            public IStrictModeManager strictModeComponent() {
                // Returns whatever strict mode manager the locator holds, so early startups need
                // no graph to reach it.
                return appServiceLocator.getStrictModeManager();
            }

            @Override
            public PrivacyComponent privacyComponent() {
                // PrivacyComponent has one method here, and this lambda makes a new privacy
                // controller from the locator's factory each time it is called.
                return () -> appServiceLocator.getMPrivacyControllerFactory().create();
            }
        };
    }

    /**
     * Returns the manager that onCreate created to run the startups.
     */
    public StartupManager getStartupManager() {
        return startupManager;
    }

    /**
     * Static, so code without a reference to the application can read the flag.
     */
    public static boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * Only assigns the flag; nothing in this class reacts to the change.
     */
    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }
}
