package mobi.garlavel.interstitial.onstart.di;

import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;

import dagger.Binds;
import dagger.Module;

import javax.inject.Named;

import mobi.garlavel.interstitial.onstart.ui.controller.InterstitialController;
import mobi.garlavel.interstitial.onstart.ui.controller.InterstitialControllerImpl;

/**
 * The interstitial on start's loader page: its controller, and the app's Google SDK start under the
 * name its store asks for (its store is kept by the fragment's instance keeper).
 */
@Module
public abstract class InterstitialOnStartBindings {

    @Binds
    abstract InterstitialController interstitialController(InterstitialControllerImpl controller);

    @Binds
    @Named("app_google_initializer")
    abstract GoogleInitializer appGoogleInitializer(GoogleInitializer googleInitializer);
}
