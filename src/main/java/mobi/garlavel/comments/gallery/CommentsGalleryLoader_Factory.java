/*
 * Builds CommentsGalleryLoader objects for Dagger, each constructed with a
 * DoubleNativeBannerAnimationConfig taken from the stored provider when get is called. create
 * wraps a provider in a new factory per call; newInstance skips the provider and takes the config
 * directly.
 */
package mobi.garlavel.comments.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;

@DaggerGenerated
public final class CommentsGalleryLoader_Factory implements Factory<CommentsGalleryLoader> {
  private final Provider<DoubleNativeBannerAnimationConfig> configProvider;

  public CommentsGalleryLoader_Factory(
      Provider<DoubleNativeBannerAnimationConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CommentsGalleryLoader get() {
    // The provider is read on every call, so whether loaders share one config depends on its
    // scope.
    return newInstance(configProvider.get());
  }

  public static CommentsGalleryLoader_Factory create(
      Provider<DoubleNativeBannerAnimationConfig> configProvider) {
    return new CommentsGalleryLoader_Factory(configProvider);
  }

  public static CommentsGalleryLoader newInstance(DoubleNativeBannerAnimationConfig config) {
    return new CommentsGalleryLoader(config);
  }
}
