/*
 * Supplies CurrentPositionPagerProvider objects to Dagger. The type takes no constructor
 * arguments, so one shared factory serves every request, and each get() builds a new instance.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CurrentPositionPagerProvider_Factory implements Factory<CurrentPositionPagerProvider> {
    @Override
    public CurrentPositionPagerProvider get() {
        return newInstance();
    }

    public static CurrentPositionPagerProvider_Factory create() {
        // Returns the single holder instance instead of allocating a new factory, because the
        // factory keeps no state.
        return InstanceHolder.INSTANCE;
    }

    public static CurrentPositionPagerProvider newInstance() {
        return new CurrentPositionPagerProvider();
    }

    private static final class InstanceHolder {
        private static final CurrentPositionPagerProvider_Factory INSTANCE = new CurrentPositionPagerProvider_Factory();
    }
}
