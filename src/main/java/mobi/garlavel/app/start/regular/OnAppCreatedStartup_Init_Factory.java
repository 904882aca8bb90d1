/*
 * Creates OnAppCreatedStartup.Init from five dependencies: an AppInstallationManager, an
 * InnerAnalytic, a plain and an Rx REST request type, and a PrivacyRetrofit. The providers are
 * stored by the constructor or by create(), resolved together in get(), and passed to newInstance,
 * which calls the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.PrivacyRetrofit;

@DaggerGenerated
public final class OnAppCreatedStartup_Init_Factory implements Factory<OnAppCreatedStartup.Init> {
  /**
   * Listed first in every signature here, so it is resolved before the analytics and network
   * dependencies.
   */
  private final Provider<AppInstallationManager> installationManagerProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<GarlaVelRestRequest> requestProvider;

  private final Provider<GarlaVelRestRequestRx> rxRequestProvider;

  /**
   * Last of the five fields and the last provider asked in get().
   */
  private final Provider<PrivacyRetrofit> retrofitProvider;

  /**
   * The constructor only copies the providers into fields and resolves none of them.
   */
  public OnAppCreatedStartup_Init_Factory(
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<InnerAnalytic> analyticProvider, Provider<GarlaVelRestRequest> requestProvider,
      Provider<GarlaVelRestRequestRx> rxRequestProvider, Provider<PrivacyRetrofit> retrofitProvider) {
    this.installationManagerProvider = installationManagerProvider;
    this.analyticProvider = analyticProvider;
    this.requestProvider = requestProvider;
    this.rxRequestProvider = rxRequestProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnAppCreatedStartup.Init get() {
    // All five providers are resolved on each call, in constructor order. GarlaVelRestRequest and
    // GarlaVelRestRequestRx are separate types with separate providers, so swapping them fails to
    // compile.
    return newInstance(installationManagerProvider.get(), analyticProvider.get(), requestProvider.get(), rxRequestProvider.get(), retrofitProvider.get());
  }

  /**
   * Builds a factory around the five providers without resolving any; it is the static counterpart
   * of the constructor.
   */
  public static OnAppCreatedStartup_Init_Factory create(
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<InnerAnalytic> analyticProvider, Provider<GarlaVelRestRequest> requestProvider,
      Provider<GarlaVelRestRequestRx> rxRequestProvider, Provider<PrivacyRetrofit> retrofitProvider) {
    return new OnAppCreatedStartup_Init_Factory(installationManagerProvider, analyticProvider, requestProvider, rxRequestProvider, retrofitProvider);
  }

  /**
   * Takes the five instances in the same order as the fields, which matches the Init constructor
   * it forwards to.
   */
  public static OnAppCreatedStartup.Init newInstance(AppInstallationManager installationManager,
      InnerAnalytic analytic, GarlaVelRestRequest request, GarlaVelRestRequestRx rxRequest,
      PrivacyRetrofit retrofit) {
    return new OnAppCreatedStartup.Init(installationManager, analytic, request, rxRequest, retrofit);
  }
}
