/*
 * Builds DeleteSmileInteractions objects for Dagger from three stored providers: content
 * repository, Gson and tracking value provider. create wraps the providers in a factory, get
 * resolves them, and newInstance passes the resolved values straight to the constructor.
 */
package mobi.garlavel.gallery_new.bottom.interactors;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class DeleteSmileInteractions_Factory implements Factory<DeleteSmileInteractions> {
  /**
   * Stored unresolved, so the repository is only requested when get runs, not when the factory is
   * built.
   */
  private final Provider<GarlaVelContentRepository> contentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  public DeleteSmileInteractions_Factory(Provider<GarlaVelContentRepository> contentRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<TrackingValueProvider> trackingValueProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public DeleteSmileInteractions get() {
    // Each call queries all three providers again, left to right, and returns a new object every
    // time.
    return newInstance(contentRepositoryProvider.get(), gsonProvider.get(), trackingValueProvider.get());
  }

  public static DeleteSmileInteractions_Factory create(
      Provider<GarlaVelContentRepository> contentRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new DeleteSmileInteractions_Factory(contentRepositoryProvider, gsonProvider, trackingValueProvider);
  }

  /**
   * Usable without providers when the caller already holds the three values.
   */
  public static DeleteSmileInteractions newInstance(GarlaVelContentRepository contentRepository,
      Gson gson, TrackingValueProvider trackingValueProvider) {
    return new DeleteSmileInteractions(contentRepository, gson, trackingValueProvider);
  }
}
