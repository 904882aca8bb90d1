package mobi.garlavel.cache;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Completable;

/**
 * One cached media file. It knows how much of the file is downloaded and, once the server told
 * it, the file's final size, which {@link ContentSizeStorage} keeps across restarts.
 */
public class MediaCacheEntry {

    public interface MediaCacheListener {
        /**
         * @param sizeChange bytes added to (or, when negative, removed from) the cache
         */
        void onSizeChanged(long sizeChange);
    }

    private final File cacheFile;
    private final ContentSizeStorage contentSizeStorage;
    private final CacheErrorsManager cacheErrorsManager;
    private final CopyOnWriteArrayList<MediaCacheListener> listeners = new CopyOnWriteArrayList<>();
    private long downloadedSize;
    private long lastRecentUsedDate;

    public MediaCacheEntry(@NonNull File cacheFile, ContentSizeStorage contentSizeStorage, CacheErrorsManager cacheErrorsManager) {
        this.cacheFile = cacheFile;
        this.contentSizeStorage = contentSizeStorage;
        this.cacheErrorsManager = cacheErrorsManager;
        this.downloadedSize = cacheFile.exists() ? cacheFile.length() : 0;
        this.lastRecentUsedDate = cacheFile.exists() ? cacheFile.lastModified() : System.currentTimeMillis();
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public synchronized long getDownloadedSize() {
        return downloadedSize;
    }

    public void addDownloadedSize(long size) {
        synchronized (this) {
            downloadedSize += size;
        }
        notifySizeChanged(size);
    }

    /**
     * 0 while the final size is unknown.
     */
    public long getFinalSize() {
        return contentSizeStorage.getFinalSize(cacheFile.getName());
    }

    public void setFinalSize(long finalSize) {
        contentSizeStorage.saveFinalSize(cacheFile.getName(), finalSize);
    }

    public boolean isCacheCompletelyDownloaded() {
        long finalSize = getFinalSize();
        return finalSize > 0 && getDownloadedSize() >= finalSize && cacheFile.exists();
    }

    public boolean isCachePartiallyDownloaded() {
        return getDownloadedSize() > 0 && !isCacheCompletelyDownloaded() && cacheFile.exists();
    }

    public synchronized long getLastRecentUsedDate() {
        return lastRecentUsedDate;
    }

    public synchronized void setLastRecentUsedDate(long date) {
        lastRecentUsedDate = date;
    }

    public void addMediaCacheListener(MediaCacheListener listener) {
        listeners.add(listener);
    }

    public void clearMediaCacheListeners() {
        listeners.clear();
    }

    /**
     * Deletes the file and forgets its final size; listeners hear that the space is free.
     */
    public Completable deleteCache() {
        return Completable.fromAction(this::drop);
    }

    /**
     * Drops what was downloaded so the file is fetched again from the start.
     */
    public Completable resetCache() {
        return Completable.fromAction(this::drop);
    }

    private void drop() {
        long removed;
        synchronized (this) {
            removed = downloadedSize;
            downloadedSize = 0;
        }
        if (cacheFile.exists() && !cacheFile.delete()) {
            cacheErrorsManager.onCacheError(new MediaCacheException("Can't delete " + cacheFile.getName()));
        }
        contentSizeStorage.remove(cacheFile.getName());
        if (removed != 0) {
            notifySizeChanged(-removed);
        }
    }

    private void notifySizeChanged(long size) {
        for (MediaCacheListener listener : listeners) {
            listener.onSizeChanged(size);
        }
    }
}
