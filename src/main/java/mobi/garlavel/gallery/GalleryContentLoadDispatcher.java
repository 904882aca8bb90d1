/*
 * Decides which gallery items get a full load, a prefetch, or only in-memory data as the user
 * moves through the gallery. A position from downloadContentFromPosition or from the items
 * observer goes into updateLoadIntervals. It derives three windows from that position: a full-load
 * window starting at it, an optional prefetch window right after it, and a wider data window that
 * also reaches back loadInMemory items. Three synchronized sets remember what was created, loading
 * and prefetching on the previous update, so each update only starts, cancels or releases the
 * difference. attach must run before any update, because every create, load and release step uses
 * the view model it stores; detach releases all created data and unhooks the observer.
 */
package mobi.garlavel.gallery;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.math.Interval;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.cache.DownloadStatus;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.GalleryContentFetcherController;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.cache.MediaCacheUtilsKt;

/**
 * Controller that defines load content behavior for gallery, depending on current central
 * content position. Depending on central content position it defines two intervals:
 * - content to fully load
 * - content to prefetch
 * Content data around the central position is created in the view model and its cache files
 * are marked unremovable in the cache manager.
 */
@GalleryScope
public class GalleryContentLoadDispatcher extends SimpleViewController<GalleryViewModel> {

    /**
     * Set by attach and cleared by detach; downloadContentFromPosition ignores calls while it is
     * false.
     */
    private boolean attached;
    /**
     * Size of the full-load window, never below 1 even when the config fetch count is 0 or
     * negative.
     */
    private int minFetchCount;
    /**
     * Size of the prefetch window after the full-load window; taken from the config as is, so 0 or
     * less turns prefetching off.
     */
    private int fetchCount;
    /**
     * Position used by the previous update, or -1 after attach; while it is negative the next
     * update builds no prefetch window.
     */
    private int lastPosition;
    /**
     * How many items before the current position keep their data created.
     */
    private int loadInMemory;

    /**
     * Set in attach and nulled in detach; the create, load and release helpers dereference it, so
     * they may only run while attached.
     */
    @Nullable
    private GalleryViewModel viewModel;

    private final ItemsObserver itemsObserver;
    /**
     * Items in the full-load window as of the last update; compared with the new window to decide
     * which loads to start.
     */
    private final Set<GarlaVel> loadingContent;
    /**
     * Items in the prefetch window as of the last update, used the same way for prefetches.
     */
    private final Set<GarlaVel> prefetchingContent;
    /**
     * Items whose view-model data was created and whose cache files were marked unremovable;
     * anything dropped from it on an update is released.
     */
    private final Set<GarlaVel> createdContent;
    private final GalleryContentPrefetchController prefetchController;
    private final GalleryContentFetcherController fetcherController;
    private final GalleryThumbController thumbController;
    private final GalleryItemsProvider itemsProvider;
    private final GalleryContentData contentData;
    private final MediaCacheManager mediaCacheManager;
    private final TrackingValueProvider trackingValueProvider;
    private final SecretMemeManager secretMemeManager;
    private final WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion;

    @Inject
    public GalleryContentLoadDispatcher(
            GalleryContentPrefetchController prefetchController,
            GalleryContentFetcherController fetcherController,
            GalleryThumbController thumbController,
            GalleryItemsProvider itemsProvider,
            TrackingValueProvider trackingValueProvider,
            GalleryContentData contentData,
            MediaCacheManager mediaCacheManager,
            PrefetchConfig config,
            WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
            SecretMemeManager secretMemeManager) {
        this.prefetchController = prefetchController;
        this.fetcherController = fetcherController;
        this.thumbController = thumbController;
        this.trackingValueProvider = trackingValueProvider;
        // Each set is wrapped by Collections.synchronizedSet, so single add, remove and contains
        // calls are serialized on the wrapper.
        this.loadingContent = Collections.synchronizedSet(new ArraySet<GarlaVel>());
        this.prefetchingContent = Collections.synchronizedSet(new ArraySet<GarlaVel>());
        this.createdContent = Collections.synchronizedSet(new ArraySet<GarlaVel>());
        // must be at least one
        this.minFetchCount = Math.max(config.getFetchCount(), 1);
        // Example: a config fetch count of 3 gives minFetchCount 3 and fetchCount 3, so three
        // items are fully loaded and the next three prefetched; a count of 0 gives 1 and 0, which
        // is one full load and no prefetch.
        this.fetchCount = config.getFetchCount();
        this.loadInMemory = config.getLoadInMemory();
        this.withoutThumbnailsVideoCriterion = withoutThumbnailsVideoCriterion;
        this.itemsProvider = itemsProvider;
        this.contentData = contentData;
        this.mediaCacheManager = mediaCacheManager;
        this.secretMemeManager = secretMemeManager;
        // Created once per dispatcher, so its firstLoad flag survives a detach followed by a new
        // attach.
        itemsObserver = new ItemsObserver();
    }

    /**
     * private content loading/init/release logic
     */

    /**
     * Register content at some position if it is downloadable
     */
    private void downloadAtPosition(int position) {
        // Positions that hold no content item, or content that ContentUtils does not treat as
        // downloadable, are skipped without registering anything.
        GarlaVel content = getFunnyAt(position);
        if (content != null && ContentUtils.isDownloadable(content)) {
            registerData(content);
        }
    }

    /**
     * Cancel loading content
     */
    private void cancelLoad(@NonNull GarlaVel content) {
        // Stops the full load together with any thumb fetch or thumb prefetch for the item.
        fetcherController.cancelLoad(content);
        thumbController.cancelFetch(content);
        thumbController.cancelPrefetch(content);
    }

    /**
     * Cancel prefetching content
     */
    private void cancelPrefetch(@NonNull GarlaVel content) {
        // Leaves any full load running; only the two prefetch paths are stopped.
        prefetchController.cancelPrefetch(content);
        thumbController.cancelPrefetch(content);
    }

    /**
     * Register content, add it to created set
     */
    private void registerData(@NonNull GarlaVel content) {
        // Called again for items already recorded on each update; the set keeps a single entry for
        // such duplicates.
        createData(content);
        createdContent.add(content);
    }

    /**
     * Clean data from content that was initialized
     */
    private void releaseAllData() {
        // Releases every recorded item, then empties the set so a later update finds nothing left
        // to destroy.
        for (GarlaVel content : createdContent) {
            releaseData(content);
        }
        createdContent.clear();
    }

    /**
     * Create content and cache data for GarlaVel content
     */
    private void createData(@NonNull GarlaVel content) {
        // Both the full file and the thumb file are pinned in the cache, even when no thumb data
        // is created below.
        mediaCacheManager.addUnremovable(MediaCacheUtilsKt.getCacheFileName(content.id, content.getLoadUrl()));
        mediaCacheManager.addUnremovable(MediaCacheUtilsKt.getCacheFileName(content.id, content.getThumbUrl(true)));
        viewModel.createContentData(content.id);
        if (ContentUtils.isNeedThumb(content, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled(), secretMemeManager.isNeedThumb(content.id))) {
            // Thumb data is created only when ContentUtils says a thumb is needed, which depends
            // on the video-without-thumbnails criterion and the secret meme manager.
            viewModel.createThumbData(content.id);
        }
    }

    /**
     * Release content and cache data for GarlaVel content
     */
    private void releaseData(@NonNull GarlaVel content) {
        // Cancels loads and prefetches first, then drops the view-model data and unpins the two
        // cache files that createData pinned.
        cancelLoad(content);
        cancelPrefetch(content);
        viewModel.destroyData(content.id);
        mediaCacheManager.removeUnremovable(MediaCacheUtilsKt.getCacheFileName(content.id, content.getLoadUrl()));
        mediaCacheManager.removeUnremovable(MediaCacheUtilsKt.getCacheFileName(content.id, content.getThumbUrl(true)));
    }

    /**
     * Get funny article at position or null on error
     */
    @Nullable
    private GarlaVel getFunnyAt(int position) {
        // Reads the current list held by the items LiveData; the container and its list are
        // expected to be non-null here.
        GalleryAdapterItemsContainer container = itemsProvider.getItemsData().getGalleryItems().getValue();
        List<GalleryAdapterItem> items = container.getContent();
        // A position of -1, or one at or past the end, is reported through Assert.fail; a valid
        // position holding a non-content item returns null with no report.
        if (position != -1 && position < items.size()) {
            GalleryAdapterItem adapterItem = items.get(position);
            // Only items typed TYPE_CONTENT are cast to the content item class and looked up in
            // contentData; items of any other type yield null.
            if (adapterItem != null && TextUtils.equals(adapterItem.type, "TYPE_CONTENT")) {
                GalleryAdapterContentItem item = (GalleryAdapterContentItem) adapterItem;
                return contentData.getContent(item.contentId);
            }
            return null;
        }
        Assert.fail("Incorrect content position = " + position
                + " content size = " + items.size() + " from = " + trackingValueProvider.getFromParam());
        return null;
    }

    /**
     * Count end position of cached/loaded content with current position
     */
    private int getLoadEndIndex(int position, int count) {
        // Example: position 5, minFetchCount 2, fetchCount 3 and 8 items give min(7, 10) = 7, so
        // the window is cut at the last index.
        return Math.min(count - 1, position + minFetchCount + fetchCount);
    }

    /**
     * Count start position of cached/loaded content with current position
     */
    private int getLoadStartIndex(int position) {
        // Example: position 1 with loadInMemory 2 gives max(-1, 0) = 0.
        return Math.max(position - loadInMemory, 0);
    }

    /**
     * Get current gallery items count
     */
    private int getContentCount() {
        GalleryAdapterItemsContainer container = itemsProvider.getItemsData().getGalleryItems().getValue();
        return container.getContent().size();
    }

    /**
     * Download content around position
     */
    private void downloadAroundPosition(int position, int count) {
        // Only registers data for the range; unlike updateLoadIntervals, it starts no load or
        // prefetch.
        int start = getLoadStartIndex(position);
        int end = getLoadEndIndex(position, count);
        final Interval interval = new Interval(start, end);
        // The bound X1 + 1 makes the range inclusive at both ends.
        for (int i = interval.getX0(); i < interval.getX1() + 1; i++) {
            downloadAtPosition(i);
        }
    }

    private void loadContent(@NonNull GarlaVel content) {
        fetcherController.loadContent(content);
    }

    /**
     * @return true if GarlaVel's load url is in cache and fully available
     */
    private boolean isContentCached(GarlaVel content) {
        // Looks at the load-URL file only; needsDownload and needsPrefetch use this same check
        // when they are given a thumb resource.
        String cacheFileName = MediaCacheUtilsKt.getCacheFileName(content.id, content.getLoadUrl());
        MediaCacheEntry cacheEntry = mediaCacheManager.getMediaCache(cacheFileName);
        return cacheEntry != null && cacheEntry.isCacheCompletelyDownloaded();
    }

    /**
     * Check if Content or thumb need prefetch/download
     */
    private boolean needsDownload(@Nullable DownloadResource<?> r, GarlaVel content) {
        // Returns false only when the resource reports PROCESS_SUCCESS and the load-URL file is
        // fully in cache; a missing resource or status, any other status, or a partial file all
        // mean download.
        if (r == null || r.status == null) {
            return true;
        }
        if (r.status == DownloadStatus.PROCESS_SUCCESS && isContentCached(content)) {
            return false;
        }
        return true;
    }

    /**
     * Check Content or thumb need load/prefetch
     */
    private boolean needsPrefetch(@Nullable DownloadResource<?> r, GarlaVel content) {
        // Example: a LOADING status with no complete cache file ends with false, so a running load
        // is not doubled by a prefetch; any status other than LOAD_SUCCESS or LOADING ends with
        // true.
        if (!needsDownload(r, content)) {
            return false;
        }
        if (r == null || r.status == null) {
            return true;
        }
        if ((r.status != DownloadStatus.LOAD_SUCCESS && r.status != DownloadStatus.LOADING) || isContentCached(content)) {
            return true;
        }
        return false;
    }

    /**
     * Updates load (prefetched) and visible (fully loaded) intervals for current position.
     */
    private void updateLoadIntervals(int lastPosition, int newPosition,
                                     int minFetchCount, int fetchCount,
                                     int contentCount) {

        // An empty list or a -1 position stops the update after the assert, leaving all three sets
        // as they were.
        if (contentCount == 0 || newPosition == -1) {
            Assert.fail("Can't create correct load interval: newPosition = " + newPosition + " count = " + contentCount);
            return;
        }
        final int last = contentCount - 1;
        // True for the first update after attach, while lastPosition is still -1.
        final boolean isFirst = lastPosition < 0;
        // Example: newPosition 5, minFetchCount 2 and 20 items give [5, 6]; near the end,
        // newPosition 19 gives [19, 19].
        final Interval fragmentInterval = new Interval(newPosition, Math.min(last, newPosition + minFetchCount - 1));
        Interval prefetchInterval = null;


        // now deal with prefetch interval
        if (!isFirst && fetchCount > 0) {
            final int nFirst = fragmentInterval.getX1() + 1;
            // When the item after the full-load window is beyond the last item, no prefetch
            // window is made. Example: nFirst 7 and fetchCount 3 give [7, 9].
            if (nFirst <= last) {
                final int nLast = Math.min(last, nFirst + fetchCount - 1);
                prefetchInterval = new Interval(nFirst, nLast);
            }
        }

        // now create all interval
        final Interval dataInterval = new Interval(getLoadStartIndex(newPosition), getLoadEndIndex(newPosition, contentCount));
        // Each set is copied and then cleared, so the loops below rebuild it from the new windows
        // while the copy still holds what the previous update had.
        final Set<GarlaVel> toDestroy = new ArraySet<>(createdContent);
        createdContent.clear();
        final Set<GarlaVel> toPrefetch = new ArraySet<>(prefetchingContent);
        prefetchingContent.clear();
        final Set<GarlaVel> toFullLoad = new ArraySet<>(loadingContent);
        loadingContent.clear();

        // first loop - create new items, put it into createdContent and remove from toDestroy
        for (int i = dataInterval.getX0(); i <= dataInterval.getX1(); i++) {
            final GarlaVel content = getFunnyAt(i);
            if (content != null && ContentUtils.isDownloadable(content)) {
                registerData(content);
                if (toDestroy.contains(content)) {
                    // item was previously in previous group
                    toDestroy.remove(content);
                }
            }
        }

        // now loop fully loaded items
        for (int i = fragmentInterval.getX0(); i <= fragmentInterval.getX1(); i++) {
            // An item that was prefetching has its prefetch cancelled; an item that was already
            // loading is left alone, so only items new to the window reach startLoading.
            final GarlaVel content = getFunnyAt(i);
            if (content != null && ContentUtils.isDownloadable(content)) {
                loadingContent.add(content);
                if (toPrefetch.contains(content)) {
                    // stop prefetch
                    cancelPrefetch(content);
                }
                if (!toFullLoad.contains(content)) {
                    startLoading(content);
                }
            }
        }

        // loop through prefetched items
        if (prefetchInterval != null) {
            // An item moving from the full-load window back into the prefetch window has its load
            // cancelled before prefetch runs; items that were already prefetching are not touched.
            for (int i = prefetchInterval.getX0(); i <= prefetchInterval.getX1(); i++) {
                final GarlaVel content = getFunnyAt(i);
                if (content != null && ContentUtils.isDownloadable(content)) {
                    prefetchingContent.add(content);
                    if (!toPrefetch.contains(content)) {
                        // start prefetch
                        if (toFullLoad.contains(content)) {
                            // was in previous group as full item, stop this load
                            cancelLoad(content);
                            prefetch(content);
                        } else {
                            // start prefetch
                            prefetch(content);
                        }
                    }
                }
            }
        }
        // Runs after the loops and holds only items that left the data window, so items still in
        // range keep their data and pinned files.
        for (GarlaVel content : toDestroy) {
            releaseData(content);
        }
        // More content data in the view model than the data window length is reported through
        // SoftAssert and does not stop the update.
        if (viewModel.getContentDataCount() > (dataInterval.getX1() - dataInterval.getX0() + 1)) {
            SoftAssert.fail("too many content datas"
                    + ": data count " + viewModel.getContentDataCount()
                    + ", nDataInterval " + dataInterval
            );
        }
    }

    /**
     * Start prefetching content and thumb if it is needed.
     */
    private void prefetch(@NonNull GarlaVel content) {
        // Content is checked and prefetched before the thumb; each part is skipped when
        // needsPrefetch returns false for its resource.
        if (needsPrefetch(viewModel.getContentData(content.id).getValue(), content)) {
            prefetchContent(content);
        }
        if (ContentUtils.isNeedThumb(content, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled(), secretMemeManager.isNeedThumb(content.id))
                && needsPrefetch(viewModel.getThumbData(content.id).getValue(), content)) {
            prefetchThumb(content);
        }
    }

    /**
     * Start loading content and thumb if it is needed.
     */
    private void startLoading(@NonNull GarlaVel content) {
        // cancel prefetch to load as fast as possible
        cancelPrefetch(content);
        // Uses needsDownload rather than needsPrefetch: only a PROCESS_SUCCESS status with a
        // complete load-URL file skips the call.
        if (ContentUtils.isNeedThumb(content, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled(), secretMemeManager.isNeedThumb(content.id))
                && needsDownload(viewModel.getThumbData(content.id).getValue(), content)) {
            // The thumb fetch is issued before the content load.
            fetchThumb(content);
        }
        if (needsDownload(viewModel.getContentData(content.id).getValue(), content)) {
            loadContent(content);
        }
    }

    /**
     * Fetch thumb content
     */
    private void fetchThumb(@NonNull GarlaVel content) {
        thumbController.fetch(content);
    }

    /**
     * Prefetch content
     */
    private void prefetchContent(@NonNull GarlaVel content) {
        prefetchController.prefetch(content);
    }

    /**
     * Prefetch thumb
     */
    private void prefetchThumb(@NonNull GarlaVel content) {
        thumbController.prefetch(content);
    }

    @Override
    public void attach(ViewModelContainer<GalleryViewModel> target) {
        // -1 makes the first update after attach skip the prefetch window.
        lastPosition = -1;
        attached = true;
        // Must be set before the observer is registered below, because an observer callback runs
        // updates that use it.
        viewModel = target.getViewModel();
        prefetchController.attach(target);
        fetcherController.attach(target);
        thumbController.attach(target);
        // observeForever keeps the observer active regardless of any lifecycle, so detach has to
        // remove it; if the LiveData already holds a value, that value is delivered during this
        // call.
        itemsProvider.getItemsData().getGalleryItems().observeForever(itemsObserver);
    }

    @Override
    public void detach() {
        // Runs before viewModel is nulled, since releaseData calls destroyData on it.
        releaseAllData();
        attached = false;
        viewModel = null;
        // Clears the loading and prefetching sets, so the next attach starts with no remembered
        // windows.
        resetIntervals();
        fetcherController.detach();
        prefetchController.detach();
        thumbController.detach();
        itemsProvider.getItemsData().getGalleryItems().removeObserver(itemsObserver);
    }

    /**
     * Public API
     */

    /**
     * Call this on every visible position change in gallery. Pass real position in given dataset.
     */
    public void downloadContentFromPosition(int newPosition) {
        if (!attached) {
            return;
        }
        // Passes the stored lastPosition, so the first call after attach builds no prefetch
        // window.
        updateLoadIntervals(lastPosition, newPosition, minFetchCount, fetchCount, getContentCount());
        lastPosition = newPosition;
    }

    /**
     * Reload content at given position
     */
    public void reload(int position) {
        GarlaVel content = getFunnyAt(position);
        if (content == null) {
            return;
        }
        // Removing the item makes the full-load loop treat it as new, so startLoading runs for it
        // again if it falls in the window that now starts at this position.
        loadingContent.remove(content);
        downloadContentFromPosition(position);
    }

    /**
     * Reset all intervals and don't reuse fetched/prefetched/loaded content
     */
    public void resetIntervals() {
        // createdContent is kept, so the next update still releases data that falls out of range.
        loadingContent.clear();
        prefetchingContent.clear();
    }

    private class ItemsObserver implements Observer<GalleryAdapterItemsContainer> {

        /**
         * Never reset, so only the first non-empty list this dispatcher sees goes through
         * downloadAroundPosition.
         */
        private boolean firstLoad = true;

        @Override
        public void onChanged(@Nullable GalleryAdapterItemsContainer galleryAdapterItemsContainer) {
            if (galleryAdapterItemsContainer == null) {
                return;
            }

            if (galleryAdapterItemsContainer.getContent() == null) {
                // do nothing for empty content
                return;
            }

            List<GalleryAdapterItem> items = galleryAdapterItemsContainer.getContent();
            // A missing or empty list leaves all windows unchanged.
            if (items == null || items.size() == 0) {
                return;
            }

            int newItemsSize = items.size();

            // Example: on the first list, central position 4 with 10 items, loadInMemory 2,
            // minFetchCount 2 and fetchCount 3 registers data for [2, 9]; no loads start and
            // lastPosition stays -1.
            if (firstLoad) {
                // when gallery opens for the first time, download content around central position
                int centralPosition = contentData.getGalleryCentralPosition().getValue();
                downloadAroundPosition(centralPosition, newItemsSize);
                firstLoad = false;
            } else {
                // restore in-memory previously loaded content
                int centralPosition = contentData.getGalleryCentralPosition().getValue();
                // Later lists rerun the full update at the current central position, so items
                // missing from loadingContent, such as after resetIntervals, get their loads
                // started again.
                downloadContentFromPosition(centralPosition);
            }
        }
    }
}
