/*
 * Supplies SocialTokenProvider objects to the dependency graph; get delegates to newInstance, so
 * each call returns a separate provider.
 */
package co.milavia.auth.social.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SocialTokenProvider_Factory implements Factory<SocialTokenProvider> {
  @Override
  public SocialTokenProvider get() {
    return newInstance();
  }

  /**
   * Returns the one factory held in InstanceHolder; the factory keeps no state.
   */
  public static SocialTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialTokenProvider newInstance() {
    return new SocialTokenProvider();
  }

  private static final class InstanceHolder {
    private static final SocialTokenProvider_Factory INSTANCE = new SocialTokenProvider_Factory();
  }
}
