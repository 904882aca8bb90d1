/*
 * Writes bytes to a file in the first cache directory and drives a MediaCacheEntry by hand. It
 * reports the downloaded sizes and the final size, while a listener records each size change the
 * entry announces.
 */
package mobi.garlavel.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.cache.CacheErrorsManager;
import mobi.garlavel.cache.ContentSizeStorage;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheSettingsProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A cached media file is complete only when its final size is known and reached; a reset frees
 * its space and forgets the size, also for a new entry of the same file.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCacheEntryTest {

    @Test
    public void downloadCompletesAndResetFreesTheSpace() throws Exception {
        ContentSizeStorage storage = new ContentSizeStorage(RuntimeEnvironment.getApplication());
        // The directory may not exist yet under the test application; mkdirs or an existing
        // directory must hold before writing.
        File dir = new MediaCacheSettingsProvider(RuntimeEnvironment.getApplication()).getCacheDirectories().iterator().next();
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File file = new File(dir, "c1.mp4");
        MediaCacheEntry entry = new MediaCacheEntry(file, storage, new CacheErrorsManager());
        List<Long> changes = new ArrayList<>();
        entry.addMediaCacheListener(changes::add);

        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[60]);
        }
        entry.addDownloadedSize(60);
        // 60 bytes but no final size yet, so not complete; once the final size is 100 the entry
        // counts as partly downloaded.
        assertFalse(entry.isCacheCompletelyDownloaded());
        entry.setFinalSize(100);
        assertTrue(entry.isCachePartiallyDownloaded());

        entry.addDownloadedSize(40);
        // 60 plus 40 reaches the final size of 100, and the completed file's name is then kept in
        // the storage.
        assertTrue(entry.isCacheCompletelyDownloaded());
        assertEquals(List.of("c1.mp4"), storage.fetchStoredFileNames());

        entry.resetCache().blockingAwait();
        // Changes are deltas: +60, +40, then -100 as the reset frees the whole final size; a new
        // entry for the same file then reads a final size of 0.
        assertEquals(List.of(60L, 40L, -100L), changes);
        assertFalse(file.exists());
        assertEquals(0, new MediaCacheEntry(file, storage, new CacheErrorsManager()).getFinalSize());
    }
}
