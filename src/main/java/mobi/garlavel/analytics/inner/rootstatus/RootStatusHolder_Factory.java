/*
 * Builds a RootStatusHolder around a RootChecker, pulling the checker from its provider on each
 * get() and wrapping it in a new holder every time.
 */
package mobi.garlavel.analytics.inner.rootstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RootStatusHolder_Factory implements Factory<RootStatusHolder> {
  /**
   * Supplies the checker; if it returns a new RootChecker per call, each holder gets its own.
   */
  private final Provider<RootChecker> checkerProvider;

  public RootStatusHolder_Factory(Provider<RootChecker> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  @Override
  public RootStatusHolder get() {
    return newInstance(checkerProvider.get());
  }

  public static RootStatusHolder_Factory create(Provider<RootChecker> checkerProvider) {
    return new RootStatusHolder_Factory(checkerProvider);
  }

  public static RootStatusHolder newInstance(RootChecker checker) {
    return new RootStatusHolder(checker);
  }
}
