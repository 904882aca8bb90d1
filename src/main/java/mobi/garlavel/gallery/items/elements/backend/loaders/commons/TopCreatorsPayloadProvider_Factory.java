/*
 * Builds TopCreatorsPayloadProvider objects, each constructed with an ElementsUISessionDataManager
 * fetched from the stored provider when get() is called. The result is one of the two inputs that
 * PayloadProviders_Factory combines.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopCreatorsPayloadProvider_Factory implements Factory<TopCreatorsPayloadProvider> {
  private final Provider<ElementsUISessionDataManager> sessionDataManagerProvider;

  public TopCreatorsPayloadProvider_Factory(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider) {
    this.sessionDataManagerProvider = sessionDataManagerProvider;
  }

  @Override
  public TopCreatorsPayloadProvider get() {
    // The session data manager is looked up on each call. If its binding returns a shared manager,
    // every TopCreatorsPayloadProvider holds that same manager.
    return newInstance(sessionDataManagerProvider.get());
  }

  public static TopCreatorsPayloadProvider_Factory create(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider) {
    return new TopCreatorsPayloadProvider_Factory(sessionDataManagerProvider);
  }

  public static TopCreatorsPayloadProvider newInstance(
      ElementsUISessionDataManager sessionDataManager) {
    return new TopCreatorsPayloadProvider(sessionDataManager);
  }
}
