/*
 * Supplies an AdsTestModeManager by resolving Prefs and DebugPanelCriterion on each get() and
 * handing both to AppAdModule.provideAdsTestModeManager, whose result must not be null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

@DaggerGenerated
public final class AppAdModule_ProvideAdsTestModeManagerFactory implements Factory<AdsTestModeManager> {
  private final AppAdModule module;

  /**
   * Resolved afresh on every get(); this factory keeps no reference to the Prefs value it obtains.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

  public AppAdModule_ProvideAdsTestModeManagerFactory(AppAdModule module,
      Provider<Prefs> prefsProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.debugPanelCriterionProvider = debugPanelCriterionProvider;
  }

  @Override
  public AdsTestModeManager get() {
    // Prefs is resolved before DebugPanelCriterion because Java evaluates arguments left to right;
    // a failure in either stops the module method from running.
    return provideAdsTestModeManager(module, prefsProvider.get(), debugPanelCriterionProvider.get());
  }

  public static AppAdModule_ProvideAdsTestModeManagerFactory create(AppAdModule module,
      Provider<Prefs> prefsProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    return new AppAdModule_ProvideAdsTestModeManagerFactory(module, prefsProvider, debugPanelCriterionProvider);
  }

  public static AdsTestModeManager provideAdsTestModeManager(AppAdModule instance, Prefs prefs,
      DebugPanelCriterion debugPanelCriterion) {
    // The null check turns a null module result into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsTestModeManager(prefs, debugPanelCriterion));
  }
}
