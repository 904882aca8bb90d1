/*
 * Supplies ViewHolderEventManager objects to Dagger. Because the constructor takes no arguments,
 * one shared factory serves all requests, and every get() returns a new manager.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ViewHolderEventManager_Factory implements Factory<ViewHolderEventManager> {
    @Override
    public ViewHolderEventManager get() {
        return newInstance();
    }

    public static ViewHolderEventManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ViewHolderEventManager newInstance() {
        return new ViewHolderEventManager();
    }

    /**
     * The JVM loads this class on the first create() call, so it builds the shared factory lazily
     * and only once.
     */
    private static final class InstanceHolder {
        private static final ViewHolderEventManager_Factory INSTANCE = new ViewHolderEventManager_Factory();
    }
}
