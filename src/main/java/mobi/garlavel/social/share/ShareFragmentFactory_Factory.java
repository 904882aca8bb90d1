/*
 * Dagger factory for ShareFragmentFactory, which has no dependencies. create() returns one shared
 * factory held by a holder class that the JVM initializes on first access, while get() still
 * builds a new ShareFragmentFactory on each call.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShareFragmentFactory_Factory implements Factory<ShareFragmentFactory> {
  @Override
  public ShareFragmentFactory get() {
    return newInstance();
  }

  public static ShareFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareFragmentFactory newInstance() {
    return new ShareFragmentFactory();
  }

  private static final class InstanceHolder {
    private static final ShareFragmentFactory_Factory INSTANCE = new ShareFragmentFactory_Factory();
  }
}
