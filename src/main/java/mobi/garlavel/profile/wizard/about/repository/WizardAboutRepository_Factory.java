/*
 * Creates WizardAboutRepository objects, which need no dependencies, so only one factory object is
 * ever shared.
 */
package mobi.garlavel.profile.wizard.about.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WizardAboutRepository_Factory implements Factory<WizardAboutRepository> {
  @Override
  public WizardAboutRepository get() {
    // Each call returns a new repository.
    return newInstance();
  }

  public static WizardAboutRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WizardAboutRepository newInstance() {
    return new WizardAboutRepository();
  }

  /**
   * Java class initialization runs once, on first access, so INSTANCE is built lazily at the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final WizardAboutRepository_Factory INSTANCE = new WizardAboutRepository_Factory();
  }
}
