/*
 * Builds ChatScreenUiBinder objects from five collaborators: the messenger navigator, the new-chat
 * criterion, a keyboard controller, the chat toolbar presenter and the app features helper. get()
 * resolves each provider once, in that order, and passes the results to newInstance, which calls
 * the binder's constructor by position. The ChatToolbarPresenter it receives is itself built by
 * ChatToolbarPresenter_Factory from a Fragment and the root navigation controller.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;

@DaggerGenerated
public final class ChatScreenUiBinder_Factory implements Factory<ChatScreenUiBinder> {
  private final Provider<NewMessengerNavigator> navigatorProvider;

  private final Provider<NewChatCriterion> criterionProvider;

  /**
   * KeyboardController is the only dependency here that ChatScreenPresenter_Factory does not
   * request as well.
   */
  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatToolbarPresenter> toolbarPresenterProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public ChatScreenUiBinder_Factory(Provider<NewMessengerNavigator> navigatorProvider,
      Provider<NewChatCriterion> criterionProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.criterionProvider = criterionProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public ChatScreenUiBinder get() {
    // Because every value is resolved per call, two binders share these objects only when the
    // underlying bindings are scoped.
    return newInstance(navigatorProvider.get(), criterionProvider.get(), keyboardControllerProvider.get(), toolbarPresenterProvider.get(), appFeaturesHelperProvider.get());
  }

  public static ChatScreenUiBinder_Factory create(
      Provider<NewMessengerNavigator> navigatorProvider,
      Provider<NewChatCriterion> criterionProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new ChatScreenUiBinder_Factory(navigatorProvider, criterionProvider, keyboardControllerProvider, toolbarPresenterProvider, appFeaturesHelperProvider);
  }

  /**
   * Keep this parameter order aligned with ChatScreenUiBinder's constructor, since the arguments
   * are passed by position.
   */
  public static ChatScreenUiBinder newInstance(NewMessengerNavigator navigator,
      NewChatCriterion criterion, KeyboardController keyboardController,
      ChatToolbarPresenter toolbarPresenter, GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new ChatScreenUiBinder(navigator, criterion, keyboardController, toolbarPresenter, appFeaturesHelper);
  }
}
