/*
 * Produces InstallReferrerMapper objects that take no dependencies; the factory itself is shared,
 * yet each get() builds a new mapper.
 */
package mobi.garlavel.analytics.install_referrer.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InstallReferrerMapper_Factory implements Factory<InstallReferrerMapper> {
  @Override
  public InstallReferrerMapper get() {
    return newInstance();
  }

  public static InstallReferrerMapper_Factory create() {
    return InstallReferrerMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static InstallReferrerMapper newInstance() {
    return new InstallReferrerMapper();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final InstallReferrerMapper_Factory INSTANCE = new InstallReferrerMapper_Factory();
  }
}
