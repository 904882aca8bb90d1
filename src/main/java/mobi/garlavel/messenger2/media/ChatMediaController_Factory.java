/*
 * Builds ChatMediaController objects for Dagger from six providers: an Android Context, an Rx
 * activity result manager, the root navigation controller, the file upload view model, the media
 * rotator and the messenger navigator. The providers are fixed when the factory is made through
 * create or the constructor. Each get call reads all six in that order and passes them to
 * newInstance, which forwards them by position to the ChatMediaController constructor. Because
 * arguments match by position, the parameter order here has to follow the constructor's.
 */
package mobi.garlavel.messenger2.media;

import android.content.Context;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMediaController_Factory implements Factory<ChatMediaController> {
  private final Provider<Context> contextProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  // If this is bound to UploadFileToChatViewModel_Factory, each read builds a new view model and
  // reads three more providers.
  private final Provider<UploadFileToChatViewModel> uploadViewModelProvider;

  private final Provider<ChatMediaRotator> mediaRotatorProvider;

  private final Provider<NewMessengerNavigator> messengerNavigatorProvider;

  public ChatMediaController_Factory(Provider<Context> contextProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<UploadFileToChatViewModel> uploadViewModelProvider,
      Provider<ChatMediaRotator> mediaRotatorProvider,
      Provider<NewMessengerNavigator> messengerNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.uploadViewModelProvider = uploadViewModelProvider;
    this.mediaRotatorProvider = mediaRotatorProvider;
    this.messengerNavigatorProvider = messengerNavigatorProvider;
  }

  // Providers are read left to right, so earlier dependencies are already resolved if a later
  // provider throws. In that case no ChatMediaController is returned.
  @Override
  public ChatMediaController get() {
    return newInstance(contextProvider.get(), activityResultManagerProvider.get(), navigationControllerProvider.get(), uploadViewModelProvider.get(), mediaRotatorProvider.get(), messengerNavigatorProvider.get());
  }

  public static ChatMediaController_Factory create(Provider<Context> contextProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<UploadFileToChatViewModel> uploadViewModelProvider,
      Provider<ChatMediaRotator> mediaRotatorProvider,
      Provider<NewMessengerNavigator> messengerNavigatorProvider) {
    return new ChatMediaController_Factory(contextProvider, activityResultManagerProvider, navigationControllerProvider, uploadViewModelProvider, mediaRotatorProvider, messengerNavigatorProvider);
  }

  // This passes its arguments through unchanged, with no null checks, so a caller with ready
  // objects gets exactly the controller the constructor makes from them.
  public static ChatMediaController newInstance(Context context,
      RxActivityResultManager activityResultManager,
      RootNavigationController navigationController, UploadFileToChatViewModel uploadViewModel,
      ChatMediaRotator mediaRotator, NewMessengerNavigator messengerNavigator) {
    return new ChatMediaController(context, activityResultManager, navigationController, uploadViewModel, mediaRotator, messengerNavigator);
  }
}
