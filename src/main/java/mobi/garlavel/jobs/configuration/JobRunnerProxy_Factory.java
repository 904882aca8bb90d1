/*
 * Builds the dependency-free JobRunnerProxy for Dagger: get and newInstance both end in its
 * no-argument constructor, so each call gives a new proxy.
 */
package mobi.garlavel.jobs.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobRunnerProxy_Factory implements Factory<JobRunnerProxy> {
  @Override
  public JobRunnerProxy get() {
    return newInstance();
  }

  public static JobRunnerProxy_Factory create() {
    // Hands out the single factory held by InstanceHolder instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static JobRunnerProxy newInstance() {
    return new JobRunnerProxy();
  }

  private static final class InstanceHolder {
    private static final JobRunnerProxy_Factory INSTANCE = new JobRunnerProxy_Factory();
  }
}
