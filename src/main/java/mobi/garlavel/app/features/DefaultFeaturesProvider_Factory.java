/*
 * Dagger factory for DefaultFeaturesProvider. create always returns one shared stateless factory,
 * while get and newInstance build a new provider on each call, each with its own lazily built
 * defaults.
 */
package mobi.garlavel.app.features;

import dagger.internal.Factory;

public final class DefaultFeaturesProvider_Factory implements Factory<DefaultFeaturesProvider> {
  private static final DefaultFeaturesProvider_Factory INSTANCE = new DefaultFeaturesProvider_Factory();

  public static DefaultFeaturesProvider_Factory create() {
    return INSTANCE;
  }

  public static DefaultFeaturesProvider newInstance() {
    return new DefaultFeaturesProvider();
  }

  @Override
  public DefaultFeaturesProvider get() {
    return newInstance();
  }
}
