/*
 * Builds ElementOpenChatsV2Presenter instances for Dagger from seven Providers: the view state
 * holder, activity result manager, two navigators, auth session manager, chat analytics manager
 * and features helper. The providers are stored once, by the constructor or by create. Every get
 * call resolves all seven in declaration order and passes them to newInstance, which calls the
 * presenter constructor. The factory keeps no instance of its own, so a new presenter is made on
 * each get. Whether presenters share any dependency depends only on the providers supplied.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ElementOpenChatsV2Presenter_Factory implements Factory<ElementOpenChatsV2Presenter> {
  private final Provider<FragmentViewStateHolder> holderProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * Stores the seven providers without calling them, so building the factory does not trigger any
   * dependency lookup. The order of the parameters has to stay the same as the order get uses when
   * it calls newInstance.
   */
  public ElementOpenChatsV2Presenter_Factory(
      Provider<FragmentViewStateHolder> holderProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.holderProvider = holderProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  /**
   * Seven provider calls are made per presenter, in the order holder, activity result manager, new
   * messenger navigator, chat screen navigator, auth session manager, chat analytics manager,
   * features helper. An exception from any of them aborts construction.
   */
  @Override
  public ElementOpenChatsV2Presenter get() {
    return newInstance(
        holderProvider.get(),
        activityResultManagerProvider.get(),
        newMessengerNavigatorProvider.get(),
        chatScreenNavigatorProvider.get(),
        authSessionManagerProvider.get(),
        chatAnalyticsManagerProvider.get(),
        featuresHelperProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static ElementOpenChatsV2Presenter_Factory create(
      Provider<FragmentViewStateHolder> holderProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ElementOpenChatsV2Presenter_Factory(
        holderProvider,
        activityResultManagerProvider,
        newMessengerNavigatorProvider,
        chatScreenNavigatorProvider,
        authSessionManagerProvider,
        chatAnalyticsManagerProvider,
        featuresHelperProvider);
  }

  /**
   * Builds the presenter directly from resolved values, skipping the providers. Because it
   * forwards its arguments positionally, any change to the presenter constructor's parameter order
   * must be mirrored here and in get.
   */
  public static ElementOpenChatsV2Presenter newInstance(
      FragmentViewStateHolder holder,
      RxActivityResultManager activityResultManager,
      NewMessengerNavigator newMessengerNavigator,
      ChatScreenNavigator chatScreenNavigator,
      AuthSessionManager authSessionManager,
      ChatAnalyticsManager chatAnalyticsManager,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new ElementOpenChatsV2Presenter(
        holder,
        activityResultManager,
        newMessengerNavigator,
        chatScreenNavigator,
        authSessionManager,
        chatAnalyticsManager,
        featuresHelper);
  }
}
