/*
 * Fills the injectable fields of an existing AdmobAppOpenLoaderFragment from four providers. The
 * container builds the injector with create and then calls injectMembers on a fragment.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * matching field. The static setters can also be called on their own to set a single field.
 * Nothing is cached here, so what each field receives depends on how the provider behind it is
 * scoped.
 */
package mobi.garlavel.interstitial.appopen.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.interstitial.AdOnStartManager;
import mobi.garlavel.interstitial.appopen.ui.controller.AdmobAppOpenController;
import mobi.garlavel.main.ad.BannerAdController;

@DaggerGenerated
public final class AdmobAppOpenLoaderFragment_MembersInjector implements MembersInjector<AdmobAppOpenLoaderFragment> {
  /**
   * There is one provider per injected field. All four are final and set only by the constructor,
   * so one injector keeps using the same providers for every fragment it fills.
   */
  private final Provider<AdmobAppOpenController> controllerProvider;

  private final Provider<AdOnStartManager> mAdOnStartManagerProvider;

  private final Provider<BannerAdController> bannerAdControllerProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProvider2Provider;

  public AdmobAppOpenLoaderFragment_MembersInjector(
      Provider<AdmobAppOpenController> controllerProvider,
      Provider<AdOnStartManager> mAdOnStartManagerProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider2Provider) {
    this.controllerProvider = controllerProvider;
    this.mAdOnStartManagerProvider = mAdOnStartManagerProvider;
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.rootMenuItemProvider2Provider = rootMenuItemProvider2Provider;
  }

  public static MembersInjector<AdmobAppOpenLoaderFragment> create(
      Provider<AdmobAppOpenController> controllerProvider,
      Provider<AdOnStartManager> mAdOnStartManagerProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider2Provider) {
    return new AdmobAppOpenLoaderFragment_MembersInjector(controllerProvider, mAdOnStartManagerProvider, bannerAdControllerProvider, rootMenuItemProvider2Provider);
  }

  /**
   * Resolves and assigns the fields one at a time, in this order. If a provider throws, the fields
   * before it stay set and the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(AdmobAppOpenLoaderFragment instance) {
    injectController(instance, controllerProvider.get());
    injectMAdOnStartManager(instance, mAdOnStartManagerProvider.get());
    injectBannerAdController(instance, bannerAdControllerProvider.get());
    injectRootMenuItemProvider(instance, rootMenuItemProvider2Provider.get());
  }

  /**
   * Writes the field directly, so the fragment's controller field must not be private. The
   * annotation records the fully qualified name of the field this setter targets.
   */
  @InjectedFieldSignature("mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment.controller")
  public static void injectController(AdmobAppOpenLoaderFragment instance,
      AdmobAppOpenController controller) {
    instance.controller = controller;
  }

  /**
   * Like the other setters, this assigns whatever it is given with no check, so passing null
   * leaves the field null.
   */
  @InjectedFieldSignature("mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment.mAdOnStartManager")
  public static void injectMAdOnStartManager(AdmobAppOpenLoaderFragment instance,
      AdOnStartManager mAdOnStartManager) {
    instance.mAdOnStartManager = mAdOnStartManager;
  }

  @InjectedFieldSignature("mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment.bannerAdController")
  public static void injectBannerAdController(AdmobAppOpenLoaderFragment instance,
      BannerAdController bannerAdController) {
    instance.bannerAdController = bannerAdController;
  }

  @InjectedFieldSignature("mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(AdmobAppOpenLoaderFragment instance,
      RootMenuItemProvider rootMenuItemProvider) {
    instance.rootMenuItemProvider = rootMenuItemProvider;
  }
}
