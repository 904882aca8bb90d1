/*
 * Supplies WebViewLockFileCleanerStartup.Init objects to Dagger, wrapping a WebViewLockFileCleaner
 * fetched from the stored provider each time get runs.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.webview.WebViewLockFileCleaner;

@DaggerGenerated
public final class WebViewLockFileCleanerStartup_Init_Factory implements Factory<WebViewLockFileCleanerStartup.Init> {
  private final Provider<WebViewLockFileCleaner> cleanerProvider;

  public WebViewLockFileCleanerStartup_Init_Factory(
      Provider<WebViewLockFileCleaner> cleanerProvider) {
    this.cleanerProvider = cleanerProvider;
  }

  @Override
  public WebViewLockFileCleanerStartup.Init get() {
    // Builds a new Init per call. If the cleaner binding is unscoped, the provider may also hand
    // back a new cleaner each time.
    return newInstance(cleanerProvider.get());
  }

  public static WebViewLockFileCleanerStartup_Init_Factory create(
      Provider<WebViewLockFileCleaner> cleanerProvider) {
    return new WebViewLockFileCleanerStartup_Init_Factory(cleanerProvider);
  }

  public static WebViewLockFileCleanerStartup.Init newInstance(WebViewLockFileCleaner cleaner) {
    return new WebViewLockFileCleanerStartup.Init(cleaner);
  }
}
