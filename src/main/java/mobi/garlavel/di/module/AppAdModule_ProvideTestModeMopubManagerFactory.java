/*
 * Adapts AppAdModule.provideTestModeMopubManager to Dagger's Factory: get() reads Prefs and the
 * debug panel criterion from their providers and forwards them with the module to the static
 * provideTestModeMopubManager, which calls the module method and throws NullPointerException if it
 * returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

/**
 * Holds only the module and two providers; it keeps no manager, so each get() runs the module
 * method again.
 */
@DaggerGenerated
public final class AppAdModule_ProvideTestModeMopubManagerFactory implements Factory<TestModeMopubManager> {
  private final AppAdModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

  public AppAdModule_ProvideTestModeMopubManagerFactory(AppAdModule module,
      Provider<Prefs> prefsProvider, Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.debugPanelCriterionProvider = debugPanelCriterionProvider;
  }

  @Override
  public TestModeMopubManager get() {
    // Prefs is fetched before the criterion, matching the module method's parameter order.
    return provideTestModeMopubManager(module, prefsProvider.get(), debugPanelCriterionProvider.get());
  }

  public static AppAdModule_ProvideTestModeMopubManagerFactory create(AppAdModule module,
      Provider<Prefs> prefsProvider, Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    return new AppAdModule_ProvideTestModeMopubManagerFactory(module, prefsProvider, debugPanelCriterionProvider);
  }

  public static TestModeMopubManager provideTestModeMopubManager(AppAdModule instance, Prefs prefs,
      DebugPanelCriterion debugPanelCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestModeMopubManager(prefs, debugPanelCriterion));
  }
}
