/*
 * Assembles ChatBackendFacade from five collaborators: the socket client, the client-side and
 * server-side WAMP message factories, the connection manager and the socket message converter. The
 * factory keeps only providers, so no collaborator is resolved until get() runs. Every get()
 * resolves all five again and passes them to newInstance, which calls the facade constructor in
 * the same fixed order.
 */
package mobi.garlavel.messenger2.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.socket.ChatSocketClient;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class ChatBackendFacade_Factory implements Factory<ChatBackendFacade> {
    private final Provider<ChatConnectionManager> connectionManagerProvider;
    private final Provider<ChatSocketClient> clientProvider;
    private final Provider<ChatSocketMessagesConverter> converterProvider;
    private final Provider<WampClientMessageFactory> wampClientMessageFactoryProvider;
    private final Provider<WampServerMessageFactory> wampServerMessageFactoryProvider;

    /**
     * Parameters map by position: provider is the client, provider2 and provider3 are the client
     * and server WAMP factories, provider4 is the connection manager and provider5 is the
     * converter. All five element types differ, so passing them in the wrong order fails to
     * compile rather than wiring the facade wrongly.
     */
    public ChatBackendFacade_Factory(Provider<ChatSocketClient> provider, Provider<WampClientMessageFactory> provider2, Provider<WampServerMessageFactory> provider3, Provider<ChatConnectionManager> provider4, Provider<ChatSocketMessagesConverter> provider5) {
        this.clientProvider = provider;
        this.wampClientMessageFactoryProvider = provider2;
        this.wampServerMessageFactoryProvider = provider3;
        this.connectionManagerProvider = provider4;
        this.converterProvider = provider5;
    }

    @Override // javax.inject.Provider
    public ChatBackendFacade get() {
        // The providers are read left to right in constructor order, not in field declaration
        // order; if one provider throws, the facade is never created.
        return newInstance(this.clientProvider.get(), this.wampClientMessageFactoryProvider.get(), this.wampServerMessageFactoryProvider.get(), this.connectionManagerProvider.get(), this.converterProvider.get());
    }

    public static ChatBackendFacade_Factory create(Provider<ChatSocketClient> provider, Provider<WampClientMessageFactory> provider2, Provider<WampServerMessageFactory> provider3, Provider<ChatConnectionManager> provider4, Provider<ChatSocketMessagesConverter> provider5) {
        return new ChatBackendFacade_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Uses the same argument order as the facade constructor, so reordering that constructor's
     * parameters needs the same change here and in create().
     */
    public static ChatBackendFacade newInstance(ChatSocketClient chatSocketClient, WampClientMessageFactory wampClientMessageFactory, WampServerMessageFactory wampServerMessageFactory, ChatConnectionManager chatConnectionManager, ChatSocketMessagesConverter chatSocketMessagesConverter) {
        return new ChatBackendFacade(chatSocketClient, wampClientMessageFactory, wampServerMessageFactory, chatConnectionManager, chatSocketMessagesConverter);
    }
}
