/*
 * Builds ChatSocketMessagesConverter objects around a Gson instance taken from gsonProvider on
 * each get().
 */
package mobi.garlavel.messenger2.converters;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatSocketMessagesConverter_Factory implements Factory<ChatSocketMessagesConverter> {
    private final Provider<Gson> gsonProvider;

    public ChatSocketMessagesConverter_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChatSocketMessagesConverter get() {
        // Returns a fresh converter on each call; whether converters share one Gson, and so one
        // set of registered type adapters, depends on gsonProvider.
        return newInstance(this.gsonProvider.get());
    }

    public static ChatSocketMessagesConverter_Factory create(Provider<Gson> provider) {
        return new ChatSocketMessagesConverter_Factory(provider);
    }

    /**
     * Static path for callers that already hold a Gson.
     */
    public static ChatSocketMessagesConverter newInstance(Gson gson) {
        return new ChatSocketMessagesConverter(gson);
    }
}
