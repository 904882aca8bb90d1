/*
 * Supplies PhoneSettingsViewModel objects, which take no constructor arguments, through one shared
 * factory instance with no fields.
 */
package mobi.garlavel.profile.settings.common.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PhoneSettingsViewModel_Factory implements Factory<PhoneSettingsViewModel> {
  @Override
  public PhoneSettingsViewModel get() {
    return newInstance();
  }

  public static PhoneSettingsViewModel_Factory create() {
    // Returns the lazily created single factory; every get() on it still constructs a new view
    // model.
    return InstanceHolder.INSTANCE;
  }

  public static PhoneSettingsViewModel newInstance() {
    return new PhoneSettingsViewModel();
  }

  private static final class InstanceHolder {
    private static final PhoneSettingsViewModel_Factory INSTANCE =
        new PhoneSettingsViewModel_Factory();
  }
}
