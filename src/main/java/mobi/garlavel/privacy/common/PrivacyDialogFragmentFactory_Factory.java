/*
 * Provides PrivacyDialogFragmentFactory objects, which need no dependencies.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PrivacyDialogFragmentFactory_Factory implements Factory<PrivacyDialogFragmentFactory> {
  @Override
  public PrivacyDialogFragmentFactory get() {
    return newInstance();
  }

  public static PrivacyDialogFragmentFactory_Factory create() {
    // The factory keeps no fields, so one instance held in a nested class serves every caller; the
    // JVM creates it once, on the first call to create, while each get still builds a new
    // PrivacyDialogFragmentFactory.
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyDialogFragmentFactory newInstance() {
    return new PrivacyDialogFragmentFactory();
  }

  private static final class InstanceHolder {
    private static final PrivacyDialogFragmentFactory_Factory INSTANCE = new PrivacyDialogFragmentFactory_Factory();
  }
}
