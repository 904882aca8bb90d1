/*
 * Supplies ChatMessageToAdapterConverter objects to Dagger from one ChatMessagesSplitter provider.
 * get() resolves the splitter and wraps it in a new converter. newInstance does the same from a
 * splitter the caller already has.
 */
package mobi.garlavel.messenger2.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesSplitter;

@DaggerGenerated
public final class ChatMessageToAdapterConverter_Factory implements Factory<ChatMessageToAdapterConverter> {
  private final Provider<ChatMessagesSplitter> chatMessagesSplitterProvider;

  public ChatMessageToAdapterConverter_Factory(
      Provider<ChatMessagesSplitter> chatMessagesSplitterProvider) {
    this.chatMessagesSplitterProvider = chatMessagesSplitterProvider;
  }

  @Override
  public ChatMessageToAdapterConverter get() {
    // A new converter is made on each call. The splitter comes from the provider every time, so
    // its sharing follows that provider's binding.
    return newInstance(chatMessagesSplitterProvider.get());
  }

  public static ChatMessageToAdapterConverter_Factory create(
      Provider<ChatMessagesSplitter> chatMessagesSplitterProvider) {
    return new ChatMessageToAdapterConverter_Factory(chatMessagesSplitterProvider);
  }

  public static ChatMessageToAdapterConverter newInstance(
      ChatMessagesSplitter chatMessagesSplitter) {
    return new ChatMessageToAdapterConverter(chatMessagesSplitter);
  }
}
