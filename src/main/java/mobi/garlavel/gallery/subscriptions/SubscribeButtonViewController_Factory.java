/*
 * Supplies SubscribeButtonViewController instances: it holds one Provider per constructor
 * dependency, and each get call pulls a value from every provider and passes them to the
 * controller's constructor. create and the constructor only store providers, so nothing is
 * resolved until get runs. newInstance builds a controller straight from values already at hand.
 * The factory keeps no instance, so each get yields a new controller.
 */
package mobi.garlavel.gallery.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Implements Factory, so a component calls get whenever it needs a controller.
 */
@DaggerGenerated
public final class SubscribeButtonViewController_Factory implements Factory<SubscribeButtonViewController> {
  /**
   * Providers are kept instead of values, so each get resolves the dependencies again.
   */
  private final Provider<GalleryFragment> galleryFragmentProvider;

  private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public SubscribeButtonViewController_Factory(Provider<GalleryFragment> galleryFragmentProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<TrackingValueProvider> trackingValueProviderProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.userSubscribesManagerProvider = userSubscribesManagerProvider;
    this.trackingValueProviderProvider = trackingValueProviderProvider;
    this.renameCriterionProvider = renameCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  /**
   * Static entry point for a component; it only wraps the five providers in a new factory.
   */
  public static SubscribeButtonViewController_Factory create(
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<TrackingValueProvider> trackingValueProviderProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new SubscribeButtonViewController_Factory(galleryFragmentProvider, userSubscribesManagerProvider, trackingValueProviderProvider, renameCriterionProvider, authSessionManagerProvider);
  }

  /**
   * Builds a controller from already resolved values without touching any provider.
   */
  public static SubscribeButtonViewController newInstance(GalleryFragment galleryFragment,
      UserSubscribesManager userSubscribesManager, TrackingValueProvider trackingValueProvider,
      RenameSubscribeToFollowCriterion renameCriterion,
      AuthSessionManager authSessionManager) {
    return new SubscribeButtonViewController(galleryFragment, userSubscribesManager, trackingValueProvider, renameCriterion, authSessionManager);
  }

  @Override
  public SubscribeButtonViewController get() {
    // Calls every provider on each call, so any unscoped dependency is also created anew for each
    // controller.
    return newInstance(galleryFragmentProvider.get(), userSubscribesManagerProvider.get(), trackingValueProviderProvider.get(), renameCriterionProvider.get(), authSessionManagerProvider.get());
  }
}
