/*
 * Supplies DeleteUnsmileInteractions instances to Dagger. The factory keeps providers for the
 * content repository, Gson and tracking value provider; get resolves them and hands the values to
 * newInstance, which calls the constructor in the same argument order.
 */
package mobi.garlavel.gallery_new.bottom.interactors;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class DeleteUnsmileInteractions_Factory implements Factory<DeleteUnsmileInteractions> {
  private final Provider<GarlaVelContentRepository> contentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public DeleteUnsmileInteractions_Factory(
      Provider<GarlaVelContentRepository> contentRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public DeleteUnsmileInteractions get() {
    // Each call resolves the providers afresh in argument order and builds a distinct
    // DeleteUnsmileInteractions, so callers must not expect one shared instance from this factory
    // alone.
    return newInstance(contentRepositoryProvider.get(), gsonProvider.get(), trackingValueProvider.get());
  }

  /**
   * Static entry equivalent to the constructor.
   */
  public static DeleteUnsmileInteractions_Factory create(
      Provider<GarlaVelContentRepository> contentRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new DeleteUnsmileInteractions_Factory(contentRepositoryProvider, gsonProvider, trackingValueProvider);
  }

  public static DeleteUnsmileInteractions newInstance(GarlaVelContentRepository contentRepository,
      Gson gson, TrackingValueProvider trackingValueProvider) {
    return new DeleteUnsmileInteractions(contentRepository, gson, trackingValueProvider);
  }
}
