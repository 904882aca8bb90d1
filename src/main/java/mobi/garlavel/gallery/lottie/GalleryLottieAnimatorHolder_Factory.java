/*
 * Supplies GalleryLottieAnimatorHolder objects to Dagger with no dependencies. create() hands out
 * one shared factory, and each get() builds a separate holder.
 */
package mobi.garlavel.gallery.lottie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryLottieAnimatorHolder_Factory implements Factory<GalleryLottieAnimatorHolder> {
    @Override
    public GalleryLottieAnimatorHolder get() {
        return newInstance();
    }

    public static GalleryLottieAnimatorHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Calls the no-argument constructor; get() delegates here, so both paths build holders the
     * same way.
     */
    public static GalleryLottieAnimatorHolder newInstance() {
        return new GalleryLottieAnimatorHolder();
    }

    private static final class InstanceHolder {
        private static final GalleryLottieAnimatorHolder_Factory INSTANCE = new GalleryLottieAnimatorHolder_Factory();
    }
}
