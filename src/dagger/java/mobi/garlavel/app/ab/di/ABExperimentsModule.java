package mobi.garlavel.app.ab.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import mobi.garlavel.analytics.inner.AnalyticsTracker;
import mobi.garlavel.app.ab.ABExperiments;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.ab.ABExperimentsHelper_Factory;
import mobi.garlavel.app.ab.ABExperimentsManager;
import mobi.garlavel.app.ab.ABExperimentsParser_Factory;
import mobi.garlavel.app.ab.ABExperimentsTracker_Factory;
import mobi.garlavel.app.ab.ABExperimentsValidator_Factory;
import mobi.garlavel.app.ab.AbExperimentsModelConverter_Factory;
import mobi.garlavel.app.ab.AbExperimentsParamsStorage_Factory;
import mobi.garlavel.app.params.InstantParamsManager;
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.innervariants.validation.InnerVariantValidator;

/**
 * The AB experiments of the product params (app.ab), one manager for the app: it runs with the
 * experiments stored by the last request (restored when it is made), and ABExperimentsTracker
 * listens to it from then on, reporting the experiments the user is in. ABExperimentsHelper reads
 * it for the screens that inject the helper.
 */
@Module
public class ABExperimentsModule {

    @Provides
    @Singleton
    static ABExperimentsManager provideABExperimentsManager(ProductParamsAnalyticsFacade analyticsFacade,
            AnalyticsTracker analyticsTracker) {
        ABExperimentsManager manager = new ABExperimentsManager(ABExperimentsParser_Factory.newInstance(),
                AbExperimentsParamsStorage_Factory.newInstance(Preferences.getInstance(),
                        AbExperimentsModelConverter_Factory.newInstance()),
                analyticsFacade, new InstantParamsManager<ABExperiments>(),
                ABExperimentsValidator_Factory.newInstance(new InnerVariantValidator()));
        manager.restore();
        ABExperimentsTracker_Factory.newInstance(analyticsTracker, manager).init();
        return manager;
    }

    @Provides
    static ABExperimentsHelper provideABExperimentsHelper(ABExperimentsManager manager) {
        return ABExperimentsHelper_Factory.newInstance(manager);
    }
}
