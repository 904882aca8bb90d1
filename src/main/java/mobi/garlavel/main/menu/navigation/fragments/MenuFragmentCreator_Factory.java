/*
 * Builds MenuFragmentCreator objects for Dagger from ten providers. The constructor and create
 * only store the providers. get resolves nine of them right away and hands the gallery factory
 * over as a Lazy, and newInstance passes everything to the MenuFragmentCreator constructor in the
 * same order.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class MenuFragmentCreator_Factory implements Factory<MenuFragmentCreator> {
  private final Provider<NotificationCounterManagerDelegate> notificationDelegateProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<NonMenuFragmentCreator> nonMenuCreatorProvider;

  /**
   * The only dependency passed on as a Lazy rather than resolved inside get.
   */
  private final Provider<GalleryFactory> galleryFactoryProvider;

  /**
   * A plain Context and the AppCompatActivity below are injected as separate dependencies and both
   * passed on.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<NewMessengerNavigator> messengerNavigatorProvider;

  private final Provider<AnonCollectiveCriterion> anonCriterionProvider;

  private final Provider<ExploreTwoCriterion> exploreCriterionProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get runs.
   */
  public MenuFragmentCreator_Factory(
      Provider<NotificationCounterManagerDelegate> notificationDelegateProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NonMenuFragmentCreator> nonMenuCreatorProvider,
      Provider<GalleryFactory> galleryFactoryProvider, Provider<Context> contextProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NewMessengerNavigator> messengerNavigatorProvider,
      Provider<AnonCollectiveCriterion> anonCriterionProvider,
      Provider<ExploreTwoCriterion> exploreCriterionProvider) {
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.nonMenuCreatorProvider = nonMenuCreatorProvider;
    this.galleryFactoryProvider = galleryFactoryProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.messengerNavigatorProvider = messengerNavigatorProvider;
    this.anonCriterionProvider = anonCriterionProvider;
    this.exploreCriterionProvider = exploreCriterionProvider;
  }

  @Override
  public MenuFragmentCreator get() {
    // DoubleCheck.lazy wraps galleryFactoryProvider, so the GalleryFactory is created only on the
    // first Lazy.get() and the same instance is returned after that. All other arguments are
    // fetched right now, in parameter order.
    return newInstance(notificationDelegateProvider.get(), authSessionManagerProvider.get(), nonMenuCreatorProvider.get(), DoubleCheck.lazy(galleryFactoryProvider), contextProvider.get(), activityProvider.get(), geoCriterionProvider.get(), messengerNavigatorProvider.get(), anonCriterionProvider.get(), exploreCriterionProvider.get());
  }

  public static MenuFragmentCreator_Factory create(
      Provider<NotificationCounterManagerDelegate> notificationDelegateProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NonMenuFragmentCreator> nonMenuCreatorProvider,
      Provider<GalleryFactory> galleryFactoryProvider, Provider<Context> contextProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NewMessengerNavigator> messengerNavigatorProvider,
      Provider<AnonCollectiveCriterion> anonCriterionProvider,
      Provider<ExploreTwoCriterion> exploreCriterionProvider) {
    // Parameter order is positional and must match the constructor exactly, since several
    // parameters share no type with their neighbours and a swap would not compile, but same-typed
    // ones would.
    return new MenuFragmentCreator_Factory(notificationDelegateProvider, authSessionManagerProvider, nonMenuCreatorProvider, galleryFactoryProvider, contextProvider, activityProvider, geoCriterionProvider, messengerNavigatorProvider, anonCriterionProvider, exploreCriterionProvider);
  }

  /**
   * Callers must pass the gallery factory already wrapped in a Lazy; the other nine arguments are
   * concrete instances.
   */
  public static MenuFragmentCreator newInstance(
      NotificationCounterManagerDelegate notificationDelegate,
      AuthSessionManager authSessionManager, NonMenuFragmentCreator nonMenuCreator,
      Lazy<GalleryFactory> galleryFactory, Context context, AppCompatActivity activity,
      GeoCriterion geoCriterion, NewMessengerNavigator messengerNavigator,
      AnonCollectiveCriterion anonCriterion, ExploreTwoCriterion exploreCriterion) {
    // Arguments go straight to the MenuFragmentCreator constructor in the same order they were
    // received.
    return new MenuFragmentCreator(notificationDelegate, authSessionManager, nonMenuCreator, galleryFactory, context, activity, geoCriterion, messengerNavigator, anonCriterion, exploreCriterion);
  }
}
