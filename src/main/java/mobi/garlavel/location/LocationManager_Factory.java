/*
 * Builds LocationManager objects for Dagger. Each call to get() constructs a new LocationManager
 * from whatever Context the stored provider returns at that moment.
 */
package mobi.garlavel.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public LocationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return newInstance(contextProvider.get());
  }

  public static LocationManager_Factory create(Provider<Context> contextProvider) {
    return new LocationManager_Factory(contextProvider);
  }

  // Static construction path that skips the provider, for callers that already hold a Context.
  public static LocationManager newInstance(Context context) {
    return new LocationManager(context);
  }
}
