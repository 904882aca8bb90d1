/*
 * Adapts NewGalleryAdModule.provideNativeReportListener to Dagger's Factory. Each get() takes a
 * NativeAdReportWatcher from its provider and lets the module turn it into the
 * NativeReportListener that is returned.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.report.NativeAdReportWatcher;
import mobi.garlavel.ads.report.NativeReportListener;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeReportListenerFactory implements Factory<NativeReportListener> {
  private final NewGalleryAdModule module;

  /**
   * Supplies the watcher, with one get() for each listener request.
   */
  private final Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider;

  public NewGalleryAdModule_ProvideNativeReportListenerFactory(NewGalleryAdModule module,
      Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider) {
    this.module = module;
    this.nativeAdReportWatcherProvider = nativeAdReportWatcherProvider;
  }

  @Override
  public NativeReportListener get() {
    // The watcher is fetched on every call, and this factory keeps no instance between calls.
    return provideNativeReportListener(module, nativeAdReportWatcherProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeReportListenerFactory create(
      NewGalleryAdModule module, Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider) {
    return new NewGalleryAdModule_ProvideNativeReportListenerFactory(module, nativeAdReportWatcherProvider);
  }

  public static NativeReportListener provideNativeReportListener(NewGalleryAdModule instance,
      NativeAdReportWatcher nativeAdReportWatcher) {
    // Throws NullPointerException if the module returns null instead of a listener.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeReportListener(nativeAdReportWatcher));
  }
}
