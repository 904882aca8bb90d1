/*
 * Supplies the ExtraElementsRepository binding through AppModule.provideExtraElementsRepository.
 * It passes in a VerticalFeedCriterion, an ExtraElementVerticalFeedCriterion and a Lazy wrapping
 * RealExtraElementsRepository. Calling get() resolves both criteria immediately, but the real
 * repository is only wrapped, so its provider is not called unless the module or the returned
 * object calls get() on the Lazy. The static method performs the module call and rejects null. The
 * module can therefore return something without the real repository ever being built.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.extraElements.criterions.ExtraElementVerticalFeedCriterion;
import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.extraElements.session.RealExtraElementsRepository;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class AppModule_ProvideExtraElementsRepositoryFactory implements Factory<ExtraElementsRepository> {
  private final AppModule module;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<ExtraElementVerticalFeedCriterion> extraElementCriterionProvider;

  /**
   * Held as a Provider, not an instance, so that construction of the real repository can be
   * deferred by the Lazy wrapper.
   */
  private final Provider<RealExtraElementsRepository> realRepositoryProvider;

  public AppModule_ProvideExtraElementsRepositoryFactory(AppModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<ExtraElementVerticalFeedCriterion> extraElementCriterionProvider,
      Provider<RealExtraElementsRepository> realRepositoryProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.extraElementCriterionProvider = extraElementCriterionProvider;
    this.realRepositoryProvider = realRepositoryProvider;
  }

  @Override
  public ExtraElementsRepository get() {
    // The two criteria are resolved eagerly, in argument order. DoubleCheck.lazy then caches the
    // real repository after its first get(). A new Lazy is made for each call, so that cache is
    // not shared across calls.
    return provideExtraElementsRepository(module, verticalFeedCriterionProvider.get(), extraElementCriterionProvider.get(), DoubleCheck.lazy(realRepositoryProvider));
  }

  public static AppModule_ProvideExtraElementsRepositoryFactory create(AppModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<ExtraElementVerticalFeedCriterion> extraElementCriterionProvider,
      Provider<RealExtraElementsRepository> realRepositoryProvider) {
    return new AppModule_ProvideExtraElementsRepositoryFactory(module, verticalFeedCriterionProvider, extraElementCriterionProvider, realRepositoryProvider);
  }

  public static ExtraElementsRepository provideExtraElementsRepository(AppModule module,
      VerticalFeedCriterion verticalFeedCriterion,
      ExtraElementVerticalFeedCriterion extraElementCriterion,
      Lazy<RealExtraElementsRepository> realRepository) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideExtraElementsRepository(verticalFeedCriterion, extraElementCriterion, realRepository));
  }
}
