/*
 * Supplies FakePagerLimiter objects to Dagger. The type needs no arguments, so create() returns a
 * single shared factory, and each get() makes a new limiter.
 */
package mobi.garlavel.gallery.limiter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FakePagerLimiter_Factory implements Factory<FakePagerLimiter> {
    @Override
    public FakePagerLimiter get() {
        return newInstance();
    }

    public static FakePagerLimiter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FakePagerLimiter newInstance() {
        return new FakePagerLimiter();
    }

    private static final class InstanceHolder {
        private static final FakePagerLimiter_Factory INSTANCE = new FakePagerLimiter_Factory();
    }
}
