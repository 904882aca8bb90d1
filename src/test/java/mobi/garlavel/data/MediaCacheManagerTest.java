/*
 * Runs a MediaCacheManager over the app's cache settings, with a shared ContentSizeStorage and a
 * fixed PrefetchConfig; init and updateFeatures are called before use. download writes a file,
 * then marks its entry complete and dated. Eviction then happens in a background batch, so tests
 * poll until the file vanishes before asserting.
 */
package mobi.garlavel.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.CacheErrorsManager;
import mobi.garlavel.cache.ContentSizeStorage;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.cache.MediaCacheSettingsProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Media files are stored in the cache and found again by name; once the downloads pass the size
 * that the features allow, the least recently used file goes, unless it is marked unremovable.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCacheManagerTest {

    /**
     * Shared with the restarted manager of the second test, so known file names and sizes carry
     * over to it.
     */
    private final ContentSizeStorage storage = new ContentSizeStorage(RuntimeEnvironment.getApplication());
    private final MediaCacheManager manager = new MediaCacheManager(
            new MediaCacheSettingsProvider(RuntimeEnvironment.getApplication()), new CacheErrorsManager(), storage,
            new PrefetchConfig(4, 2, 150));

    private MediaCacheEntry download(String name, int size, long usedAt) throws Exception {
        MediaCacheEntry entry = manager.getOrCreateMediaCache(name);
        try (FileOutputStream out = new FileOutputStream(entry.getCacheFile())) {
            out.write(new byte[size]);
        }
        // The downloaded size is added last, after the final size and use time, so the entry is
        // already complete and dated when its size change is reported.
        entry.setFinalSize(size);
        entry.setLastRecentUsedDate(usedAt);
        entry.addDownloadedSize(size);
        return entry;
    }

    /** Size changes are handled in batches of one second. */
    private static void awaitBatch(File file) throws InterruptedException {
        // Polls for up to five seconds and returns quietly on timeout, leaving the failure to the
        // assertions that follow.
        long end = System.currentTimeMillis() + 5_000;
        while (file.exists() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    @Test
    public void storesFilesAndEvictsTheLeastRecentlyUsedOverTheLimit() throws Exception {
        manager.init();
        manager.updateFeatures();
        MediaCacheEntry old = download("old.mp4", 100, 1_000);
        assertSame(old, manager.getMediaCache("old.mp4"));
        assertTrue(old.isCacheCompletelyDownloaded());

        // The second 100-byte file takes the cache over the limit this config gives; its use time
        // of 2000 is newer than 1000, so the first file is the one evicted.
        MediaCacheEntry fresh = download("fresh.mp4", 100, 2_000);
        awaitBatch(old.getCacheFile());

        assertNull(manager.getMediaCache("old.mp4"));
        assertFalse(old.getCacheFile().exists());
        // The evicted entry is reset as well, so its final size reads 0.
        assertEquals(0, old.getFinalSize());
        assertSame(fresh, manager.getMediaCache("fresh.mp4"));
    }

    @Test
    public void unremovableFileStaysAndANewManagerFindsOnlyKnownFiles() throws Exception {
        manager.init();
        manager.updateFeatures();
        // Marked before the download, so the pinned file is kept even though its use time of 1000
        // is older than the other's 2000.
        manager.addUnremovable("pinned.mp4");
        MediaCacheEntry pinned = download("pinned.mp4", 100, 1_000);
        MediaCacheEntry other = download("other.mp4", 100, 2_000);
        // A file in the cache directory that no entry was created for.
        File stray = new File(pinned.getCacheFile().getParentFile(), "stray.tmp");
        assertTrue(stray.createNewFile());
        awaitBatch(other.getCacheFile());

        assertFalse(other.getCacheFile().exists());
        assertTrue(pinned.getCacheFile().exists());

        MediaCacheManager restarted = new MediaCacheManager(
                new MediaCacheSettingsProvider(RuntimeEnvironment.getApplication()), new CacheErrorsManager(), storage,
                new PrefetchConfig(4, 2, 150));
        // A new manager's init is expected to rebuild the pinned entry from the stored records,
        // with its 100 bytes, and to delete the stray file.
        restarted.init();
        assertNotNull(restarted.getMediaCache("pinned.mp4"));
        assertEquals(100, restarted.getMediaCache("pinned.mp4").getDownloadedSize());
        assertFalse(stray.exists());
    }
}
