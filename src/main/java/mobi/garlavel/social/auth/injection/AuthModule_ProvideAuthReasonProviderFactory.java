/*
 * Supplies an AuthReasonProvider by delegating to AuthModule.provideAuthReasonProvider. The
 * Activity is resolved eagerly on each get(). The CurrentMenuItemProvider is handed over as a
 * Lazy, so it is only looked up when something calls get() on that Lazy.
 */
package mobi.garlavel.social.auth.injection;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.cache.CurrentMenuItemProvider;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;

@DaggerGenerated
public final class AuthModule_ProvideAuthReasonProviderFactory implements Factory<AuthReasonProvider> {
    private final AuthModule module;
    private final Provider<Activity> activityProvider;
    private final Provider<CurrentMenuItemProvider> currentMenuItemProvider;

    public AuthModule_ProvideAuthReasonProviderFactory(AuthModule module,
            Provider<Activity> activityProvider,
            Provider<CurrentMenuItemProvider> currentMenuItemProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.currentMenuItemProvider = currentMenuItemProvider;
    }

    @Override
    public AuthReasonProvider get() {
        return provideAuthReasonProvider(
                module,
                activityProvider.get(),
                DoubleCheck.lazy(currentMenuItemProvider));
    }

    public static AuthModule_ProvideAuthReasonProviderFactory create(AuthModule module,
            Provider<Activity> activityProvider,
            Provider<CurrentMenuItemProvider> currentMenuItemProvider) {
        return new AuthModule_ProvideAuthReasonProviderFactory(module, activityProvider, currentMenuItemProvider);
    }

    public static AuthReasonProvider provideAuthReasonProvider(AuthModule instance, Activity activity,
            Lazy<CurrentMenuItemProvider> currentMenuItemProvider) {
        // A null return from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthReasonProvider(activity, currentMenuItemProvider));
    }
}
