/*
 * Sets the NativeAdReportController field of a NativeAdReportFragment. injectMembers takes one
 * controller from the stored provider per call and passes it to injectNativeAdReportController,
 * which assigns the field directly. Because of that direct assignment, the field cannot be
 * private.
 */
package mobi.garlavel.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.ads.report.NativeAdReportController;

@DaggerGenerated
public final class NativeAdReportFragment_MembersInjector implements MembersInjector<NativeAdReportFragment> {
  private final Provider<NativeAdReportController> nativeAdReportControllerProvider;

  public NativeAdReportFragment_MembersInjector(
      Provider<NativeAdReportController> nativeAdReportControllerProvider) {
    this.nativeAdReportControllerProvider = nativeAdReportControllerProvider;
  }

  public static MembersInjector<NativeAdReportFragment> create(
      Provider<NativeAdReportController> nativeAdReportControllerProvider) {
    return new NativeAdReportFragment_MembersInjector(nativeAdReportControllerProvider);
  }

  @Override
  public void injectMembers(NativeAdReportFragment instance) {
    injectNativeAdReportController(instance, nativeAdReportControllerProvider.get());
  }

  /**
   * Can be called on its own with a controller the caller already has. The value is stored without
   * a null check, and a later call replaces it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.NativeAdReportFragment.nativeAdReportController")
  public static void injectNativeAdReportController(NativeAdReportFragment instance,
      NativeAdReportController nativeAdReportController) {
    instance.nativeAdReportController = nativeAdReportController;
  }
}
