/*
 * Supplies a BillingClientFactory from AppModule.provideBillingClientFactory, which takes no
 * arguments. Calling get() delegates to the static method, which calls the module on every call,
 * caches nothing, and rejects a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.inapp.BillingClientFactory;

@DaggerGenerated
public final class AppModule_ProvideBillingClientFactoryFactory implements Factory<BillingClientFactory> {
  private final AppModule module;

  public AppModule_ProvideBillingClientFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BillingClientFactory get() {
    return provideBillingClientFactory(module);
  }

  public static AppModule_ProvideBillingClientFactoryFactory create(AppModule module) {
    return new AppModule_ProvideBillingClientFactoryFactory(module);
  }

  public static BillingClientFactory provideBillingClientFactory(AppModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBillingClientFactory());
  }
}
