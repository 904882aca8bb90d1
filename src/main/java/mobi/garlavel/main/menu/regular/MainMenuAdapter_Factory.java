/*
 * Builds MainMenuAdapter instances for dependency injection from four providers: a counter binder,
 * the menu actions director, a hide-collective criterion and a collective counter provider. The
 * static create() wraps the providers in a factory. Its get() resolves each provider in turn and
 * hands the results to newInstance(), which only calls the adapter's constructor. newInstance()
 * can also be called directly with ready objects.
 */
package mobi.garlavel.main.menu.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder;

@DaggerGenerated
public final class MainMenuAdapter_Factory implements Factory<MainMenuAdapter> {
  private final Provider<DefaultCounterBinder> binderProvider;

  private final Provider<MenuActionsDirector> directorProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  private final Provider<CollectiveCounterProvider> counterProvider;

  public MainMenuAdapter_Factory(Provider<DefaultCounterBinder> binderProvider,
      Provider<MenuActionsDirector> directorProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<CollectiveCounterProvider> counterProvider) {
    this.binderProvider = binderProvider;
    this.directorProvider = directorProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
    this.counterProvider = counterProvider;
  }

  @Override
  public MainMenuAdapter get() {
    // Providers are resolved in constructor-parameter order on every call, so each get() returns a
    // fresh adapter; the factory stores no adapter.
    return newInstance(binderProvider.get(), directorProvider.get(), hideCollectiveCriterionProvider.get(), counterProvider.get());
  }

  public static MainMenuAdapter_Factory create(Provider<DefaultCounterBinder> binderProvider,
      Provider<MenuActionsDirector> directorProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<CollectiveCounterProvider> counterProvider) {
    return new MainMenuAdapter_Factory(binderProvider, directorProvider, hideCollectiveCriterionProvider, counterProvider);
  }

  /**
   * Skips the providers entirely; argument order must match MainMenuAdapter's constructor.
   */
  public static MainMenuAdapter newInstance(DefaultCounterBinder binder,
      MenuActionsDirector director, HideCollectiveCriterion hideCollectiveCriterion,
      CollectiveCounterProvider counterProvider) {
    return new MainMenuAdapter(binder, director, hideCollectiveCriterion, counterProvider);
  }
}
