/*
 * Builds PrivacySpanFactory objects from a PrivacyResourceHelper and a PrivacyLinkClickInteractor;
 * PrivacySpanFactory is the type CustomTagHandler_Factory consumes. Holding providers means
 * neither dependency is created until get runs.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper;

@DaggerGenerated
public final class PrivacySpanFactory_Factory implements Factory<PrivacySpanFactory> {
  private final Provider<PrivacyResourceHelper> helperProvider;

  private final Provider<PrivacyLinkClickInteractor> interactorProvider;

  public PrivacySpanFactory_Factory(Provider<PrivacyResourceHelper> helperProvider,
      Provider<PrivacyLinkClickInteractor> interactorProvider) {
    this.helperProvider = helperProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PrivacySpanFactory get() {
    // Helper first, then interactor; resolving the interactor may in turn resolve its activity,
    // tracker, view model and legal info dependencies.
    return newInstance(helperProvider.get(), interactorProvider.get());
  }

  public static PrivacySpanFactory_Factory create(Provider<PrivacyResourceHelper> helperProvider,
      Provider<PrivacyLinkClickInteractor> interactorProvider) {
    return new PrivacySpanFactory_Factory(helperProvider, interactorProvider);
  }

  public static PrivacySpanFactory newInstance(PrivacyResourceHelper helper,
      PrivacyLinkClickInteractor interactor) {
    return new PrivacySpanFactory(helper, interactor);
  }
}
