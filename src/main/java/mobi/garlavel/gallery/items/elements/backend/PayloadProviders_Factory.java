/*
 * Assembles a PayloadProviders object from a TopUsersPayloadProvider and a
 * TopCreatorsPayloadProvider. PayloadCriterion_Factory in turn hands this bundle to each
 * PayloadCriterion. Each get() resolves both dependencies, users first and creators second, and
 * passes them to the constructor in that same order.
 */
package mobi.garlavel.gallery.items.elements.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopCreatorsPayloadProvider;
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopUsersPayloadProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayloadProviders_Factory implements Factory<PayloadProviders> {
  private final Provider<TopUsersPayloadProvider> topUsersPayloadProvider;

  private final Provider<TopCreatorsPayloadProvider> topCreatorsPayloadProvider;

  public PayloadProviders_Factory(Provider<TopUsersPayloadProvider> topUsersPayloadProvider,
      Provider<TopCreatorsPayloadProvider> topCreatorsPayloadProvider) {
    this.topUsersPayloadProvider = topUsersPayloadProvider;
    this.topCreatorsPayloadProvider = topCreatorsPayloadProvider;
  }

  @Override
  public PayloadProviders get() {
    // The two parameters have distinct types, so swapping them would not compile. Java still
    // evaluates the arguments left to right, which means the users provider is always asked before
    // the creators provider, and each call builds a new bundle.
    return newInstance(topUsersPayloadProvider.get(), topCreatorsPayloadProvider.get());
  }

  public static PayloadProviders_Factory create(
      Provider<TopUsersPayloadProvider> topUsersPayloadProvider,
      Provider<TopCreatorsPayloadProvider> topCreatorsPayloadProvider) {
    return new PayloadProviders_Factory(topUsersPayloadProvider, topCreatorsPayloadProvider);
  }

  public static PayloadProviders newInstance(TopUsersPayloadProvider topUsersPayloadProvider,
      TopCreatorsPayloadProvider topCreatorsPayloadProvider) {
    return new PayloadProviders(topUsersPayloadProvider, topCreatorsPayloadProvider);
  }
}
