/*
 * Builds AnalyticsDataTransmitter objects from a work-logs DAO and a Gson instance held behind
 * providers; each get() resolves both and calls newInstance(), which passes them to the
 * constructor.
 */
package mobi.garlavel.analytics;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.WorkLogsEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsDataTransmitter_Factory implements Factory<AnalyticsDataTransmitter> {
  private final Provider<WorkLogsEntityDao> workLogsEntityDaoProvider;

  private final Provider<Gson> gsonProvider;

  public AnalyticsDataTransmitter_Factory(Provider<WorkLogsEntityDao> workLogsEntityDaoProvider,
      Provider<Gson> gsonProvider) {
    this.workLogsEntityDaoProvider = workLogsEntityDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsDataTransmitter get() {
    // The DAO is resolved before Gson, matching the constructor's parameter order; neither value
    // is kept, so every get() asks both providers again.
    return newInstance(workLogsEntityDaoProvider.get(), gsonProvider.get());
  }

  public static AnalyticsDataTransmitter_Factory create(
      Provider<WorkLogsEntityDao> workLogsEntityDaoProvider, Provider<Gson> gsonProvider) {
    return new AnalyticsDataTransmitter_Factory(workLogsEntityDaoProvider, gsonProvider);
  }

  // Lets a caller that already holds a DAO and a Gson build the transmitter without going through
  // providers.
  public static AnalyticsDataTransmitter newInstance(WorkLogsEntityDao workLogsEntityDao,
      Gson gson) {
    return new AnalyticsDataTransmitter(workLogsEntityDao, gson);
  }
}
