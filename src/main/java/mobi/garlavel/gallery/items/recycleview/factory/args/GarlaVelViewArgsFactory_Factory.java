/*
 * Creates GarlaVelViewArgsFactory objects for Dagger. On each get() call it resolves a
 * GalleryContentData from the stored provider and passes it to the constructor.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;

@DaggerGenerated
public final class GarlaVelViewArgsFactory_Factory implements Factory<GarlaVelViewArgsFactory> {
    /**
     * Kept unresolved so that the content data is looked up when get() runs, not when create()
     * wires the factory.
     */
    private final Provider<GalleryContentData> contentDataProvider;

    public GarlaVelViewArgsFactory_Factory(Provider<GalleryContentData> contentDataProvider) {
        this.contentDataProvider = contentDataProvider;
    }

    @Override
    public GarlaVelViewArgsFactory get() {
        return newInstance(contentDataProvider.get());
    }

    public static GarlaVelViewArgsFactory_Factory create(Provider<GalleryContentData> contentDataProvider) {
        return new GarlaVelViewArgsFactory_Factory(contentDataProvider);
    }

    public static GarlaVelViewArgsFactory newInstance(GalleryContentData contentData) {
        return new GarlaVelViewArgsFactory(contentData);
    }
}
