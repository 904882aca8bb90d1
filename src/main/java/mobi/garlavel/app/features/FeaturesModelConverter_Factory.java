/*
 * Dagger factory for FeaturesModelConverter. create always returns one shared factory, and get and
 * newInstance build a new stateless converter on each call.
 */
package mobi.garlavel.app.features;

import dagger.internal.Factory;

public final class FeaturesModelConverter_Factory implements Factory<FeaturesModelConverter> {
  private static final FeaturesModelConverter_Factory INSTANCE = new FeaturesModelConverter_Factory();

  public static FeaturesModelConverter_Factory create() {
    return INSTANCE;
  }

  public static FeaturesModelConverter newInstance() {
    return new FeaturesModelConverter();
  }

  @Override
  public FeaturesModelConverter get() {
    return newInstance();
  }
}
