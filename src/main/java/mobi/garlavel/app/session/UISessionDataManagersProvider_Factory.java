/*
 * Assembles UISessionDataManagersProvider from four session dependencies, each kept behind its own
 * Provider. get() resolves three of them at once and wraps the AdOnStartManager provider in a
 * Lazy, so that manager is built only when the new object first asks for it. newInstance takes
 * values that are already resolved and calls the constructor directly.
 */
package mobi.garlavel.app.session;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;
import mobi.garlavel.interstitial.AdOnStartManager;
import mobi.garlavel.terms.model.UserUISessionDataManager;
import mobi.garlavel.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class UISessionDataManagersProvider_Factory implements Factory<UISessionDataManagersProvider> {
  private final Provider<ElementsUISessionDataManager> elementsSessionDataManagerProvider;

  private final Provider<UserUISessionStorage> userSessionStorageProvider;

  /**
   * Unlike the other three providers, this one is not called in get(). DoubleCheck.lazy wraps it,
   * so it runs on the first Lazy.get(), and that result is returned on every later call.
   */
  private final Provider<AdOnStartManager> adOnStartManagerProvider;

  private final Provider<UserUISessionDataManager> userSessionDataManagerProvider;

  public UISessionDataManagersProvider_Factory(
      Provider<ElementsUISessionDataManager> elementsSessionDataManagerProvider,
      Provider<UserUISessionStorage> userSessionStorageProvider,
      Provider<AdOnStartManager> adOnStartManagerProvider,
      Provider<UserUISessionDataManager> userSessionDataManagerProvider) {
    this.elementsSessionDataManagerProvider = elementsSessionDataManagerProvider;
    this.userSessionStorageProvider = userSessionStorageProvider;
    this.adOnStartManagerProvider = adOnStartManagerProvider;
    this.userSessionDataManagerProvider = userSessionDataManagerProvider;
  }

  @Override
  public UISessionDataManagersProvider get() {
    // Arguments are evaluated left to right. The elements manager and the storage are fetched
    // first, then the ad-manager provider is only wrapped, then the user data manager is fetched.
    // An exception from any eager provider propagates out of get().
    return newInstance(elementsSessionDataManagerProvider.get(), userSessionStorageProvider.get(), DoubleCheck.lazy(adOnStartManagerProvider), userSessionDataManagerProvider.get());
  }

  public static UISessionDataManagersProvider_Factory create(
      Provider<ElementsUISessionDataManager> elementsSessionDataManagerProvider,
      Provider<UserUISessionStorage> userSessionStorageProvider,
      Provider<AdOnStartManager> adOnStartManagerProvider,
      Provider<UserUISessionDataManager> userSessionDataManagerProvider) {
    return new UISessionDataManagersProvider_Factory(elementsSessionDataManagerProvider, userSessionStorageProvider, adOnStartManagerProvider, userSessionDataManagerProvider);
  }

  /**
   * The third parameter is a Lazy rather than an AdOnStartManager, so a caller of this method
   * decides when, or whether, that manager is created.
   */
  public static UISessionDataManagersProvider newInstance(
      ElementsUISessionDataManager elementsSessionDataManager,
      UserUISessionStorage userSessionStorage, Lazy<AdOnStartManager> adOnStartProvider,
      UserUISessionDataManager userSessionDataManager) {
    return new UISessionDataManagersProvider(elementsSessionDataManager, userSessionStorage, adOnStartProvider, userSessionDataManager);
  }
}
