/*
 * Makes the older pager's GalleryContentLoadDispatcher available to the new gallery's graph. The
 * constructor adds nothing: it passes each collaborator, in the superclass's order, to the
 * superclass, and all loading and prefetching happen there. The class is bound to the gallery
 * scope, so the fragments and controllers of one gallery share one instance. NewGalleryFragment
 * attaches it to itself in onViewCreated and detaches it in onDestroyView.
 */
package mobi.garlavel.gallery_new;

import javax.inject.Inject;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryContentLoadDispatcher;
import mobi.garlavel.gallery.GalleryContentPrefetchController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.GalleryContentFetcherController;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;

/**
 * Loads and prefetches the new gallery's contents around its central page, as the older pager's
 * dispatcher does.
 */
@GalleryScope
public class NewGalleryContentLoadDispatcher extends GalleryContentLoadDispatcher {

    /**
     * An injected constructor lets the gallery graph build the dispatcher from these ten
     * collaborators, each of which must be provided in that graph.
     */
    @Inject
    public NewGalleryContentLoadDispatcher(GalleryContentPrefetchController prefetchController,
                                           GalleryContentFetcherController fetcherController,
                                           GalleryThumbController thumbController,
                                           GalleryItemsProvider itemsProvider,
                                           TrackingValueProvider trackingValueProvider,
                                           GalleryContentData contentData,
                                           MediaCacheManager mediaCacheManager,
                                           PrefetchConfig config,
                                           WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
                                           SecretMemeManager secretMemeManager) {
        super(prefetchController, fetcherController, thumbController, itemsProvider, trackingValueProvider,
                contentData, mediaCacheManager, config, withoutThumbnailsVideoCriterion, secretMemeManager);
    }
}
