/*
 * Supplies a NativeReportListener to Dagger by calling
 * CommentsAdModule.provideNativeReportListener; it needs no other dependency, and each get() call
 * invokes that module method again because nothing is stored.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.ads.report.NativeReportListener;

@DaggerGenerated
public final class CommentsAdModule_ProvideNativeReportListenerFactory implements Factory<NativeReportListener> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideNativeReportListenerFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeReportListener get() {
    return provideNativeReportListener(module);
  }

  public static CommentsAdModule_ProvideNativeReportListenerFactory create(
      CommentsAdModule module) {
    return new CommentsAdModule_ProvideNativeReportListenerFactory(module);
  }

  /**
   * Static entry point that needs no factory instance; Preconditions.checkNotNullFromProvides
   * throws NullPointerException if the module returns null, so callers never receive null.
   */
  public static NativeReportListener provideNativeReportListener(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeReportListener());
  }
}
