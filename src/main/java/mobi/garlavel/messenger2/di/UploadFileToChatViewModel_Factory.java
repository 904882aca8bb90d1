/*
 * Builds UploadFileToChatViewModel objects for Dagger from three providers: the chat message
 * repository, chat analytics and the chat backend. The providers are stored once, through create
 * or the constructor. Each get call then reads every provider in that order and passes the three
 * values to newInstance, which hands them by position to the view model constructor.
 */
package mobi.garlavel.messenger2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadFileToChatViewModel_Factory implements Factory<UploadFileToChatViewModel> {
  // Providers are kept instead of values, so dependencies are fetched on each get call. Whether
  // that returns a shared or a fresh object depends on how each provider is bound.
  private final Provider<ChatMessagesRepository> chatMessagesRepositoryProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  public UploadFileToChatViewModel_Factory(
      Provider<ChatMessagesRepository> chatMessagesRepositoryProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    this.chatMessagesRepositoryProvider = chatMessagesRepositoryProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
  }

  @Override
  public UploadFileToChatViewModel get() {
    // A new view model is built on every call. If any provider throws, the exception reaches the
    // caller and no view model is made.
    return newInstance(chatMessagesRepositoryProvider.get(), chatAnalyticsManagerProvider.get(), chatBackendFacadeProvider.get());
  }

  public static UploadFileToChatViewModel_Factory create(
      Provider<ChatMessagesRepository> chatMessagesRepositoryProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    return new UploadFileToChatViewModel_Factory(chatMessagesRepositoryProvider, chatAnalyticsManagerProvider, chatBackendFacadeProvider);
  }

  // The static form needs no factory instance, so a caller that already holds the three objects
  // can build the view model without providers.
  public static UploadFileToChatViewModel newInstance(
      ChatMessagesRepository chatMessagesRepository, ChatAnalyticsManager chatAnalyticsManager,
      ChatBackendFacade chatBackendFacade) {
    return new UploadFileToChatViewModel(chatMessagesRepository, chatAnalyticsManager, chatBackendFacade);
  }
}
