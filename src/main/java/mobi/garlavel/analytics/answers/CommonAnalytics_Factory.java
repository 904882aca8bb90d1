/*
 * Supplies CommonAnalytics to Dagger; the constructor takes no arguments, so each get() builds a
 * new object with nothing to resolve.
 */
package mobi.garlavel.analytics.answers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommonAnalytics_Factory implements Factory<CommonAnalytics> {
  @Override
  public CommonAnalytics get() {
    return newInstance();
  }

  public static CommonAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonAnalytics newInstance() {
    return new CommonAnalytics();
  }

  /**
   * The JVM initializes this holder once, on the first create(), so every caller shares that one
   * factory.
   */
  private static final class InstanceHolder {
    private static final CommonAnalytics_Factory INSTANCE = new CommonAnalytics_Factory();
  }
}
