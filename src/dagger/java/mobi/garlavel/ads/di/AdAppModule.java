package mobi.garlavel.ads.di;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.extraElements.session.RealExtraElementsRepository;
import mobi.garlavel.interstitial.action.main.fake.FakeInterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;

/**
 * The app-wide bindings the feeds' ads and extra elements take (AppAdModule, AppModule), as far as
 * their classes are in the build.
 */
@Module
public abstract class AdAppModule {

    /**
     * AppAdModule.provideInterstitialActionClickController: the real controller of the interstitial
     * on an action is not in the build. The menu's optional binding of it (MenuActivityModule) now
     * finds this one.
     */
    @Provides
    @Singleton
    static InterstitialActionClickController interstitialActionClickController() {
        return new FakeInterstitialActionClickController();
    }

    /** AppModule.provideExtraElementsRepository: the stored elements of the app's database. */
    @Binds
    abstract ExtraElementsRepository extraElementsRepository(RealExtraElementsRepository repository);
}
