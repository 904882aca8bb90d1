package mobi.garlavel.di.module;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.main.menu.navigation.GarlaVelRouter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * The root navigation: one router for the app, and the holder where the resumed main screen
 * attaches its navigator.
 */
@Module
public class NavigationModule {

    private static final Cicerone<GarlaVelRouter> cicerone = Cicerone.create(new GarlaVelRouter());

    @Provides
    static GarlaVelRouter provideRouter() {
        return cicerone.getRouter();
    }

    @Provides
    static NavigatorHolder provideNavigatorHolder() {
        return cicerone.getNavigatorHolder();
    }
}
