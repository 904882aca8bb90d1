/*
 * Adapts AppAdModule.provideDebugMopubManager to Dagger's Factory: get() reads a Context and Prefs
 * from their providers and passes them, with the module, to the static provideDebugMopubManager,
 * which calls the module method.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.ads.DebugMopubManager;

@DaggerGenerated
public final class AppAdModule_ProvideDebugMopubManagerFactory implements Factory<DebugMopubManager> {
  private final AppAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public AppAdModule_ProvideDebugMopubManagerFactory(AppAdModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DebugMopubManager get() {
    // Both providers are asked on each call, context first, so nothing is cached here; any reuse
    // comes from how the graph scopes the inputs.
    return provideDebugMopubManager(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppAdModule_ProvideDebugMopubManagerFactory create(AppAdModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    return new AppAdModule_ProvideDebugMopubManagerFactory(module, contextProvider, prefsProvider);
  }

  public static DebugMopubManager provideDebugMopubManager(AppAdModule instance, Context context,
      Prefs prefs) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugMopubManager(context, prefs));
  }
}
