/*
 * Supplies the InitializerProvider by resolving six dependencies and handing them to
 * AppAdModule.provideInitializerProvider. It takes the GoogleInitializer that
 * AppAdModule_ProvideGoogleInitializerFactory produces. It yields the InitializerProvider that
 * AppAdModule_GetAdInitializerFactory consumes, making it the middle step of that chain. Every
 * get() pulls each provider again, including the GoogleInitializer one, and the factory caches
 * nothing.
 */
package mobi.garlavel.di.module;

import android.app.Application;

import co.milavia.bricks.ads.util.init.InitializerProvider;
import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.privacy.gdpr.GdprConsentController;

@DaggerGenerated
public final class AppAdModule_ProvideInitializerProviderFactory implements Factory<InitializerProvider> {
  private final AppAdModule module;

  /**
   * An Application rather than a Context; the GoogleInitializer factory takes a Context, so the
   * two are separate bindings.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GdprConsentController> gdprConsentControllerProvider;

  /**
   * PrivacyController and GdprConsentController are separate inputs, and both reach the module
   * method.
   */
  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  private final Provider<PrebidUserAgentFsCriterion> prebidUserAgentFsCriterionProvider;

  /**
   * Resolving this provider may build a GoogleInitializer with its own six dependencies, so each
   * get() here can trigger that whole upstream chain.
   */
  private final Provider<GoogleInitializer> googleInitializerProvider;

  /**
   * Stores references only; a null provider fails later, at get().
   */
  public AppAdModule_ProvideInitializerProviderFactory(AppAdModule module,
      Provider<Application> applicationProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<PrebidUserAgentFsCriterion> prebidUserAgentFsCriterionProvider,
      Provider<GoogleInitializer> googleInitializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gdprConsentControllerProvider = gdprConsentControllerProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
    this.prebidUserAgentFsCriterionProvider = prebidUserAgentFsCriterionProvider;
    this.googleInitializerProvider = googleInitializerProvider;
  }

  @Override
  public InitializerProvider get() {
    // Java evaluates these arguments left to right, so the GoogleInitializer is obtained last,
    // after the other five.
    return provideInitializerProvider(module, applicationProvider.get(), gdprConsentControllerProvider.get(), privacyControllerProvider.get(), inHouseNativeCriterionProvider.get(), prebidUserAgentFsCriterionProvider.get(), googleInitializerProvider.get());
  }

  public static AppAdModule_ProvideInitializerProviderFactory create(AppAdModule module,
      Provider<Application> applicationProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<PrebidUserAgentFsCriterion> prebidUserAgentFsCriterionProvider,
      Provider<GoogleInitializer> googleInitializerProvider) {
    return new AppAdModule_ProvideInitializerProviderFactory(module, applicationProvider, gdprConsentControllerProvider, privacyControllerProvider, inHouseNativeCriterionProvider, prebidUserAgentFsCriterionProvider, googleInitializerProvider);
  }

  /**
   * Callable with already resolved values, skipping every provider.
   */
  public static InitializerProvider provideInitializerProvider(AppAdModule instance,
      Application application, GdprConsentController gdprConsentController,
      PrivacyController privacyController, InHouseNativeCriterion inHouseNativeCriterion,
      PrebidUserAgentFsCriterion prebidUserAgentFsCriterion, GoogleInitializer googleInitializer) {
    // A null from the module raises NullPointerException instead of reaching
    // AppAdModule_GetAdInitializerFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideInitializerProvider(application, gdprConsentController, privacyController, inHouseNativeCriterion, prebidUserAgentFsCriterion, googleInitializer));
  }
}
