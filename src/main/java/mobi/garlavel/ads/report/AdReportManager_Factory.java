/*
 * Builds AdReportManager objects for Dagger from three providers: the hosting AppCompatActivity, a
 * BannerAdReportWatcher and a NativeAdReportInfoHolder. get() resolves them in that order and
 * passes them to newInstance, which forwards them unchanged to the constructor; create() just
 * stores the providers for later. Nothing is cached, so every get() builds a new manager with
 * whatever activity the provider returns at that moment.
 */
package mobi.garlavel.ads.report;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdReportManager_Factory implements Factory<AdReportManager> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BannerAdReportWatcher> bannerAdReportWatcherProvider;

  private final Provider<NativeAdReportInfoHolder> nativeAdReportInfoHolderProvider;

  public AdReportManager_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<BannerAdReportWatcher> bannerAdReportWatcherProvider,
      Provider<NativeAdReportInfoHolder> nativeAdReportInfoHolderProvider) {
    this.activityProvider = activityProvider;
    this.bannerAdReportWatcherProvider = bannerAdReportWatcherProvider;
    this.nativeAdReportInfoHolderProvider = nativeAdReportInfoHolderProvider;
  }

  @Override
  public AdReportManager get() {
    return newInstance(activityProvider.get(), bannerAdReportWatcherProvider.get(), nativeAdReportInfoHolderProvider.get());
  }

  public static AdReportManager_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<BannerAdReportWatcher> bannerAdReportWatcherProvider,
      Provider<NativeAdReportInfoHolder> nativeAdReportInfoHolderProvider) {
    return new AdReportManager_Factory(activityProvider, bannerAdReportWatcherProvider, nativeAdReportInfoHolderProvider);
  }

  /**
   * Lets a caller that already holds all three objects build a manager without going through
   * providers.
   */
  public static AdReportManager newInstance(AppCompatActivity activity,
      BannerAdReportWatcher bannerAdReportWatcher,
      NativeAdReportInfoHolder nativeAdReportInfoHolder) {
    return new AdReportManager(activity, bannerAdReportWatcher, nativeAdReportInfoHolder);
  }
}
