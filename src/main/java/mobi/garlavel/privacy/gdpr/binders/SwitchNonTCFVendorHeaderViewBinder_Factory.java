/*
 * Supplies SwitchNonTCFVendorHeaderViewBinder objects, which take no dependencies. One shared
 * factory serves every create() caller, while each get() call still builds a new binder with its
 * no-argument constructor.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SwitchNonTCFVendorHeaderViewBinder_Factory implements Factory<SwitchNonTCFVendorHeaderViewBinder> {
  @Override
  public SwitchNonTCFVendorHeaderViewBinder get() {
    return newInstance();
  }

  public static SwitchNonTCFVendorHeaderViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchNonTCFVendorHeaderViewBinder newInstance() {
    return new SwitchNonTCFVendorHeaderViewBinder();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, and class
   * initialization guarantees the single factory is created exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final SwitchNonTCFVendorHeaderViewBinder_Factory INSTANCE = new SwitchNonTCFVendorHeaderViewBinder_Factory();
  }
}
