/*
 * Supplies NewChatCounterProvider, which needs no dependencies, through one shared factory object.
 */
package mobi.garlavel.messenger2.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewChatCounterProvider_Factory implements Factory<NewChatCounterProvider> {

    @Override // javax.inject.Provider
    public NewChatCounterProvider get() {
        // Although the factory is shared, each get() still creates a new counter provider.
        return newInstance();
    }

    public static NewChatCounterProvider_Factory create() {
        // Returns the same holder instance on every call; the JVM initializes InstanceHolder once,
        // on first access, even when calls run concurrently.
        return InstanceHolder.INSTANCE;
    }

    public static NewChatCounterProvider newInstance() {
        return new NewChatCounterProvider();
    }

    // Lazily created shared factory instance
    private static final class InstanceHolder {
        private static final NewChatCounterProvider_Factory INSTANCE = new NewChatCounterProvider_Factory();
    }
}
