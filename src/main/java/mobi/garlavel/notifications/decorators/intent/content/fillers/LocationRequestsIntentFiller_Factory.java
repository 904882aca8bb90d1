/*
 * Supplies LocationRequestsIntentFiller objects to Dagger, passing each one the Gson value the
 * stored provider returns.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationRequestsIntentFiller_Factory implements Factory<LocationRequestsIntentFiller> {
  private final Provider<Gson> gsonProvider;

  public LocationRequestsIntentFiller_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationRequestsIntentFiller get() {
    // A new filler is created on each call. Only the provider is kept between calls, so repeated
    // get() calls never return the same filler.
    return newInstance(gsonProvider.get());
  }

  public static LocationRequestsIntentFiller_Factory create(Provider<Gson> gsonProvider) {
    return new LocationRequestsIntentFiller_Factory(gsonProvider);
  }

  public static LocationRequestsIntentFiller newInstance(Gson gson) {
    return new LocationRequestsIntentFiller(gson);
  }
}
