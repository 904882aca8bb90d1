/*
 * Creates ChatMessagesSplitter objects, each constructed with a DeepLinkHTTPSSchemeParser that is
 * fetched from the injected provider at the moment get() runs.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;

@DaggerGenerated
public final class ChatMessagesSplitter_Factory implements Factory<ChatMessagesSplitter> {
  private final Provider<DeepLinkHTTPSSchemeParser> parserProvider;

  public ChatMessagesSplitter_Factory(Provider<DeepLinkHTTPSSchemeParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public ChatMessagesSplitter get() {
    // The parser is requested on every call rather than kept in the factory, so the factory's only
    // state is the provider itself.
    return newInstance(parserProvider.get());
  }

  public static ChatMessagesSplitter_Factory create(
      Provider<DeepLinkHTTPSSchemeParser> parserProvider) {
    return new ChatMessagesSplitter_Factory(parserProvider);
  }

  public static ChatMessagesSplitter newInstance(DeepLinkHTTPSSchemeParser parser) {
    return new ChatMessagesSplitter(parser);
  }
}
