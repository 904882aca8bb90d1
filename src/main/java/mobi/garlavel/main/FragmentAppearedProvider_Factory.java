/*
 * Dagger factory for FragmentAppearedProvider, which takes no dependencies, so every get() simply
 * calls the no-argument constructor.
 */
package mobi.garlavel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentAppearedProvider_Factory implements Factory<FragmentAppearedProvider> {
  @Override
  public FragmentAppearedProvider get() {
    return newInstance();
  }

  public static FragmentAppearedProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentAppearedProvider newInstance() {
    return new FragmentAppearedProvider();
  }

  // The holder class defers creating the single shared factory until create() first touches it.
  // JVM class initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final FragmentAppearedProvider_Factory INSTANCE = new FragmentAppearedProvider_Factory();
  }
}
