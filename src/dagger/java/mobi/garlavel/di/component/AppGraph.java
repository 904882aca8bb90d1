package mobi.garlavel.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;

import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup;
import mobi.garlavel.app.start.regular.MediaCacheManagerStartup;
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup;
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup;
import mobi.garlavel.di.module.AppModule;
import mobi.garlavel.di.module.DatabaseModule;
import mobi.garlavel.di.module.NavigationModule;

/**
 * The root graph, from which Dagger generates DaggerAppGraph in the build's dagger step
 * (README, Layout). It holds the bindings whose classes are in the build; as the parts come in it
 * takes on AppComponent (whose factory, AppComponentFactory, this Factory becomes) and its modules.
 */
@Singleton
@Component(modules = {AppModule.class, DatabaseModule.class, NavigationModule.class, AppGraph.ApplicationBindings.class})
public interface AppGraph {

    @Component.Factory
    interface Factory {
        AppGraph create(@BindsInstance GarlaVelApplication application);
    }

    Lifecycle processLifecycle();

    Resources resources();

    int appVersion();

    ApplicationStateController applicationStateController();

    AppInstallationManager appInstallationManager();

    WebViewLockFileCleanerStartup.Init webViewLockFileCleanerInit();

    AuthSessionManagerStartup.Init authSessionManagerStartupInit();

    SetupInstallationStartup.Init setupInstallationStartupInit();

    AcceptedInstallationStartup.Init acceptedInstallationStartupInit();

    ActivityGraph.Factory activityComponentFactory();

    MediaCacheManagerStartup.Init mediaCacheManagerStartupInit();

    @Module
    abstract class ApplicationBindings {
        @Binds
        abstract Application application(GarlaVelApplication application);

        @Binds
        abstract Context context(GarlaVelApplication application);
    }
}
