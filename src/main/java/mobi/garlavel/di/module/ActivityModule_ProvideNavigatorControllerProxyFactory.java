/*
 * Supplies a NavigationControllerProxy built by the module's provideNavigatorControllerProxy. Its
 * only input, the MenuIntentHandler, is passed as a Lazy, so the proxy can be created without
 * creating the handler.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.MenuIntentHandler;
import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
public final class ActivityModule_ProvideNavigatorControllerProxyFactory implements Factory<NavigationControllerProxy> {
    private final ActivityModule module;
    private final Provider<MenuIntentHandler> menuIntentHandlerProvider;

    public ActivityModule_ProvideNavigatorControllerProxyFactory(ActivityModule module, Provider<MenuIntentHandler> menuIntentHandlerProvider) {
        this.module = module;
        this.menuIntentHandlerProvider = menuIntentHandlerProvider;
    }

    @Override
    public NavigationControllerProxy get() {
        // The handler provider is not invoked here. DoubleCheck.lazy defers that call to the first
        // Lazy.get() and returns the same handler on later calls, so a proxy that never reads it
        // never builds one.
        return provideNavigatorControllerProxy(module, DoubleCheck.lazy(menuIntentHandlerProvider));
    }

    public static ActivityModule_ProvideNavigatorControllerProxyFactory create(ActivityModule module, Provider<MenuIntentHandler> menuIntentHandlerProvider) {
        return new ActivityModule_ProvideNavigatorControllerProxyFactory(module, menuIntentHandlerProvider);
    }

    public static NavigationControllerProxy provideNavigatorControllerProxy(ActivityModule module, Lazy<MenuIntentHandler> menuIntentHandler) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideNavigatorControllerProxy(menuIntentHandler));
    }
}
