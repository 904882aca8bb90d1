/*
 * Produces PutUnsmileInteractions objects for Dagger. It holds providers for the content
 * repository, Gson and tracking value provider, and each get resolves all three and forwards them
 * through newInstance to the constructor, while create is a static way to build the factory
 * itself.
 */
package mobi.garlavel.gallery_new.bottom.interactors;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class PutUnsmileInteractions_Factory implements Factory<PutUnsmileInteractions> {
  private final Provider<GarlaVelContentRepository> contentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Keeps the providers as given without querying them.
   */
  public PutUnsmileInteractions_Factory(Provider<GarlaVelContentRepository> contentRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<TrackingValueProvider> trackingValueProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public PutUnsmileInteractions get() {
    // Java evaluates the three provider calls left to right before newInstance runs, and each call
    // yields a separate PutUnsmileInteractions.
    return newInstance(contentRepositoryProvider.get(), gsonProvider.get(), trackingValueProvider.get());
  }

  public static PutUnsmileInteractions_Factory create(
      Provider<GarlaVelContentRepository> contentRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new PutUnsmileInteractions_Factory(contentRepositoryProvider, gsonProvider, trackingValueProvider);
  }

  /**
   * Direct construction path for callers that already hold the values.
   */
  public static PutUnsmileInteractions newInstance(GarlaVelContentRepository contentRepository,
      Gson gson, TrackingValueProvider trackingValueProvider) {
    return new PutUnsmileInteractions(contentRepository, gson, trackingValueProvider);
  }
}
