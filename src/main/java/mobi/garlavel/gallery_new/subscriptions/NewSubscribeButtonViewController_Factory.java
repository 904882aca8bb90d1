/*
 * Builds NewSubscribeButtonViewController instances for dependency injection from five providers,
 * one for each constructor argument. get resolves every provider anew on each call and passes the
 * values to newInstance, which calls the constructor directly. create is the static way to build
 * the factory itself.
 */
package mobi.garlavel.gallery_new.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class NewSubscribeButtonViewController_Factory implements Factory<NewSubscribeButtonViewController> {
  /**
   * Provider order matches the controller constructor: fragment, subscriptions manager, tracking
   * values, rename criterion, auth session.
   */
  private final Provider<NewGalleryFragment> galleryFragmentProvider;

  private final Provider<UserSubscribesManager> subscribesManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public NewSubscribeButtonViewController_Factory(
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<UserSubscribesManager> subscribesManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.subscribesManagerProvider = subscribesManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.renameCriterionProvider = renameCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public NewSubscribeButtonViewController get() {
    // Nothing is cached here: each call returns a new controller, and the providers decide whether
    // their dependencies are shared.
    return newInstance(galleryFragmentProvider.get(), subscribesManagerProvider.get(), trackingValueProvider.get(), renameCriterionProvider.get(), authSessionManagerProvider.get());
  }

  public static NewSubscribeButtonViewController_Factory create(
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<UserSubscribesManager> subscribesManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    // Stores the providers without calling them, so nothing is resolved until get.
    return new NewSubscribeButtonViewController_Factory(galleryFragmentProvider, subscribesManagerProvider, trackingValueProvider, renameCriterionProvider, authSessionManagerProvider);
  }

  public static NewSubscribeButtonViewController newInstance(
      NewGalleryFragment galleryFragment, UserSubscribesManager subscribesManager,
      TrackingValueProvider trackingValueProvider,
      RenameSubscribeToFollowCriterion renameCriterion,
      AuthSessionManager authSessionManager) {
    // Lets callers that already hold the five dependencies build a controller without any
    // providers.
    return new NewSubscribeButtonViewController(galleryFragment, subscribesManager, trackingValueProvider, renameCriterion, authSessionManager);
  }
}
