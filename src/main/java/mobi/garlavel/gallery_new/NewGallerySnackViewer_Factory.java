/*
 * Dagger Factory for NewGallerySnackViewer. It holds one provider per constructor argument: the
 * snack helper, the fragment and the double native banner animation config. get() asks each
 * provider for a value and passes them in that order to newInstance, which calls the constructor.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class NewGallerySnackViewer_Factory implements Factory<NewGallerySnackViewer> {
  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider;

  public NewGallerySnackViewer_Factory(
      Provider<SnackHelper> snackHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {  
    this.snackHelperProvider = snackHelperProvider;
    this.fragmentProvider = fragmentProvider;
    this.animationConfigProvider = animationConfigProvider;
  }

  @Override
  public NewGallerySnackViewer get() {  
    // The providers are queried on every call, so each call yields a new viewer built from
    // whatever the providers return at that moment.
    return newInstance(snackHelperProvider.get(), fragmentProvider.get(), animationConfigProvider.get());
  }

  public static NewGallerySnackViewer_Factory create(
      Provider<SnackHelper> snackHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {  
    return new NewGallerySnackViewer_Factory(snackHelperProvider, fragmentProvider, animationConfigProvider);
  }

  /**
   * Argument order must match the NewGallerySnackViewer constructor, since all three are passed
   * straight through.
   */
  public static NewGallerySnackViewer newInstance(SnackHelper snackHelper, NewGalleryFragment fragment,
      DoubleNativeBannerAnimationConfig animationConfig) {
    return new NewGallerySnackViewer(snackHelper, fragment, animationConfig);
  }
}
