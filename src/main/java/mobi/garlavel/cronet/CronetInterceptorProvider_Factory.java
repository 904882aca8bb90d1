/*
 * Builds CronetInterceptorProvider objects for Dagger from three dependencies: an Android Context,
 * a GarlaVelAppExperimentsHelper and a DwhOkHttpStatsTracker. The factory keeps only the
 * providers. get resolves all three on each call and passes them to newInstance in the
 * constructor's order, so a new CronetInterceptorProvider is built every time.
 */
package mobi.garlavel.cronet;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CronetInterceptorProvider_Factory implements Factory<CronetInterceptorProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<DwhOkHttpStatsTracker> statsTrackerProvider;

  public CronetInterceptorProvider_Factory(Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<DwhOkHttpStatsTracker> statsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.statsTrackerProvider = statsTrackerProvider;
  }

  @Override
  public CronetInterceptorProvider get() {
    // Providers are read in the order context, experiments helper, stats tracker, and if any of
    // them throws, no instance is built.
    return newInstance(contextProvider.get(), experimentsHelperProvider.get(), statsTrackerProvider.get());
  }

  public static CronetInterceptorProvider_Factory create(Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<DwhOkHttpStatsTracker> statsTrackerProvider) {
    return new CronetInterceptorProvider_Factory(contextProvider, experimentsHelperProvider, statsTrackerProvider);
  }

  // Lets callers that already hold the three values build the interceptor provider without going
  // through Provider objects.
  public static CronetInterceptorProvider newInstance(Context context,
      GarlaVelAppExperimentsHelper experimentsHelper, DwhOkHttpStatsTracker statsTracker) {
    return new CronetInterceptorProvider(context, experimentsHelper, statsTracker);
  }
}
