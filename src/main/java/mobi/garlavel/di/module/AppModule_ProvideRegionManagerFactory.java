/*
 * Builds a RegionManager from a PrivacyController and a RegionRepository, both resolved from
 * providers on each get() and passed to the module's provideRegionManager(). The factory stores
 * the module and the two providers and does no caching itself, so whether the manager is shared
 * depends on scoping applied around it.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.international.domain.RegionRepository;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class AppModule_ProvideRegionManagerFactory implements Factory<RegionManager> {
  private final AppModule module;

  private final Provider<PrivacyController> controllerProvider;

  private final Provider<RegionRepository> repositoryProvider;

  public AppModule_ProvideRegionManagerFactory(AppModule module,
      Provider<PrivacyController> controllerProvider,
      Provider<RegionRepository> repositoryProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegionManager get() {
    // The controller is resolved before the repository; if the controller provider fails, the
    // repository provider is never called for that get().
    return provideRegionManager(module, controllerProvider.get(), repositoryProvider.get());
  }

  public static AppModule_ProvideRegionManagerFactory create(AppModule module,
      Provider<PrivacyController> controllerProvider,
      Provider<RegionRepository> repositoryProvider) {
    return new AppModule_ProvideRegionManagerFactory(module, controllerProvider, repositoryProvider);
  }

  public static RegionManager provideRegionManager(AppModule instance,
      PrivacyController controller, RegionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionManager(controller, repository));
  }
}
