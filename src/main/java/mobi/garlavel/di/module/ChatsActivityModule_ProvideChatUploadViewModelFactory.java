/*
 * Adapts ChatsActivityModule.provideChatUploadViewModel to Dagger's Factory. The constructor
 * stores the module and four providers; get() asks each provider for its value in turn (the
 * activity, the messages repository, the analytics manager and the backend facade) and passes them
 * with the module to the static provideChatUploadViewModel. That static method calls the module
 * and throws NullPointerException on a null result, so callers never receive a null view model.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.fragment.app.FragmentActivity;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository;

/**
 * Supplies UploadFileToChatViewModel through ChatsActivityModule.provideChatUploadViewModel; the same module object serves every get().
 */
@DaggerGenerated
public final class ChatsActivityModule_ProvideChatUploadViewModelFactory implements Factory<UploadFileToChatViewModel> {
  private final ChatsActivityModule module;

  /**
   * The FragmentActivity comes through a Provider, so the factory itself keeps no reference to an
   * activity between calls.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ChatMessagesRepository> messagesRepositoryProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  public ChatsActivityModule_ProvideChatUploadViewModelFactory(ChatsActivityModule module, Provider<FragmentActivity> activityProvider, Provider<ChatMessagesRepository> messagesRepositoryProvider, Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider, Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
  }

  @Override
  public UploadFileToChatViewModel get() {
    // Every get() reads all four providers afresh; whether it returns the same view model each
    // time depends only on the module method and on how the graph scopes this binding.
    return provideChatUploadViewModel(module, activityProvider.get(), messagesRepositoryProvider.get(), chatAnalyticsManagerProvider.get(), chatBackendFacadeProvider.get());
  }

  public static ChatsActivityModule_ProvideChatUploadViewModelFactory create(ChatsActivityModule module, Provider<FragmentActivity> activityProvider, Provider<ChatMessagesRepository> messagesRepositoryProvider, Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider, Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    return new ChatsActivityModule_ProvideChatUploadViewModelFactory(module, activityProvider, messagesRepositoryProvider, chatAnalyticsManagerProvider, chatBackendFacadeProvider);
  }

  /**
   * Static so that a graph already holding the values can skip the factory object.
   */
  public static UploadFileToChatViewModel provideChatUploadViewModel(ChatsActivityModule instance, FragmentActivity activity, ChatMessagesRepository messagesRepository, ChatAnalyticsManager chatAnalyticsManager, ChatBackendFacade chatBackendFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatUploadViewModel(activity, messagesRepository, chatAnalyticsManager, chatBackendFacade));
  }
}
