/*
 * Makes GalleryViewTypeProvider objects for Dagger. Each time get() runs, it pulls a
 * GalleryContentData from the held provider and hands it to the constructor through newInstance().
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;

@DaggerGenerated
public final class GalleryViewTypeProvider_Factory implements Factory<GalleryViewTypeProvider> {
    private final Provider<GalleryContentData> contentDataProvider;

    public GalleryViewTypeProvider_Factory(Provider<GalleryContentData> contentDataProvider) {
        this.contentDataProvider = contentDataProvider;
    }

    @Override
    public GalleryViewTypeProvider get() {
        return newInstance(contentDataProvider.get());
    }

    public static GalleryViewTypeProvider_Factory create(Provider<GalleryContentData> contentDataProvider) {
        return new GalleryViewTypeProvider_Factory(contentDataProvider);
    }

    /**
     * Lets callers that already hold a GalleryContentData build the object directly, skipping the
     * provider lookup that get() performs.
     */
    public static GalleryViewTypeProvider newInstance(GalleryContentData contentData) {
        return new GalleryViewTypeProvider(contentData);
    }
}
