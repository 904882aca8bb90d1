/*
 * Supplies CrashLogsInfoMapper instances to Dagger, constructing each one with a Gson obtained
 * from a Provider.
 */
package mobi.garlavel.analytics.logs.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashLogsInfoMapper_Factory implements Factory<CrashLogsInfoMapper> {
  private final Provider<Gson> gsonProvider;

  public CrashLogsInfoMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CrashLogsInfoMapper get() {
    // Gson is requested on each call and a new mapper is built every time; sharing one mapper
    // requires scoping at the binding.
    return newInstance(gsonProvider.get());
  }

  public static CrashLogsInfoMapper_Factory create(Provider<Gson> gsonProvider) {
    return new CrashLogsInfoMapper_Factory(gsonProvider);
  }

  public static CrashLogsInfoMapper newInstance(Gson gson) {
    return new CrashLogsInfoMapper(gson);
  }
}
