/*
 * Creates PutSmileInteractions for Dagger by resolving stored providers of the content repository,
 * Gson and tracking value provider, then passing them to newInstance. create builds the factory
 * from those providers, and newInstance can also be called directly with ready values.
 */
package mobi.garlavel.gallery_new.bottom.interactors;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class PutSmileInteractions_Factory implements Factory<PutSmileInteractions> {
  /**
   * The three provider fields stay unresolved for the factory's life; get is the only place they
   * are read.
   */
  private final Provider<GarlaVelContentRepository> contentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  public PutSmileInteractions_Factory(Provider<GarlaVelContentRepository> contentRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<TrackingValueProvider> trackingValueProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public PutSmileInteractions get() {
    // Argument order matches the PutSmileInteractions constructor: repository, Gson, tracking
    // value provider; a new object results on every call.
    return newInstance(contentRepositoryProvider.get(), gsonProvider.get(), trackingValueProvider.get());
  }

  public static PutSmileInteractions_Factory create(
      Provider<GarlaVelContentRepository> contentRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new PutSmileInteractions_Factory(contentRepositoryProvider, gsonProvider, trackingValueProvider);
  }

  public static PutSmileInteractions newInstance(GarlaVelContentRepository contentRepository,
      Gson gson, TrackingValueProvider trackingValueProvider) {
    return new PutSmileInteractions(contentRepository, gson, trackingValueProvider);
  }
}
