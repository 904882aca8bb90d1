/*
 * Supplies GalleryContentData objects built around a LogsInfoWatcher taken from a stored provider.
 * get() asks the provider at call time and passes the result through newInstance, so each get()
 * constructs a new GalleryContentData.
 */
package mobi.garlavel.gallery.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsInfoWatcher;

@DaggerGenerated
public final class GalleryContentData_Factory implements Factory<GalleryContentData> {
  private final Provider<LogsInfoWatcher> logsInfoWatcherProvider;

  public GalleryContentData_Factory(Provider<LogsInfoWatcher> logsInfoWatcherProvider) {
    this.logsInfoWatcherProvider = logsInfoWatcherProvider;
  }

  @Override
  public GalleryContentData get() {
    return newInstance(logsInfoWatcherProvider.get());
  }

  public static GalleryContentData_Factory create(
      Provider<LogsInfoWatcher> logsInfoWatcherProvider) {
    return new GalleryContentData_Factory(logsInfoWatcherProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a LogsInfoWatcher.
   */
  public static GalleryContentData newInstance(LogsInfoWatcher logsInfoWatcher) {
    return new GalleryContentData(logsInfoWatcher);
  }
}
