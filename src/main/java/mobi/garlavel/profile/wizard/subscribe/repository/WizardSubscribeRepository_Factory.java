/*
 * Builds WizardSubscribeRepository with no dependencies: create() hands out one shared factory,
 * while get() and newInstance() construct a fresh repository on every call.
 */
package mobi.garlavel.profile.wizard.subscribe.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WizardSubscribeRepository_Factory implements Factory<WizardSubscribeRepository> {
  @Override
  public WizardSubscribeRepository get() {
    return newInstance();
  }

  public static WizardSubscribeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WizardSubscribeRepository newInstance() {
    return new WizardSubscribeRepository();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final WizardSubscribeRepository_Factory INSTANCE = new WizardSubscribeRepository_Factory();
  }
}
