/*
 * Dagger factory for FakePresenter: get() returns a new FakePresenter on each call through
 * newInstance(), and create() returns the single factory held by InstanceHolder.
 */
package mobi.garlavel.arch.view.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FakePresenter_Factory implements Factory<FakePresenter> {
  @Override
  public FakePresenter get() {
    return newInstance();
  }

  public static FakePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakePresenter newInstance() {
    return new FakePresenter();
  }

  // The JVM initializes this lazily, on first access.
  private static final class InstanceHolder {
    private static final FakePresenter_Factory INSTANCE = new FakePresenter_Factory();
  }
}
