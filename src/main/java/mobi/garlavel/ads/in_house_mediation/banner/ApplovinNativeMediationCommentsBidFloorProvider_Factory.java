/*
 * Produces ApplovinNativeMediationCommentsBidFloorProvider objects for Dagger from a
 * MaxInCommentsConfig dependency. The constructor or create() stores the config provider. get()
 * resolves it and passes it through newInstance() to the bid floor provider's constructor.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;

@DaggerGenerated
public final class ApplovinNativeMediationCommentsBidFloorProvider_Factory implements Factory<ApplovinNativeMediationCommentsBidFloorProvider> {
  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  public ApplovinNativeMediationCommentsBidFloorProvider_Factory(
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider) {
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
  }

  @Override
  public ApplovinNativeMediationCommentsBidFloorProvider get() {
    // Resolves the comments config on each call. If its provider throws, the exception reaches the
    // caller and no bid floor provider is built.
    return newInstance(maxInCommentsConfigProvider.get());
  }

  public static ApplovinNativeMediationCommentsBidFloorProvider_Factory create(
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider) {
    return new ApplovinNativeMediationCommentsBidFloorProvider_Factory(maxInCommentsConfigProvider);
  }

  public static ApplovinNativeMediationCommentsBidFloorProvider newInstance(
      MaxInCommentsConfig maxInCommentsConfig) {
    return new ApplovinNativeMediationCommentsBidFloorProvider(maxInCommentsConfig);
  }
}
