package mobi.garlavel.data.cache.storage.explore;

import shared.common.storage.cache.core.CacheDataSource;
import shared.common.storage.cache.core.objects.ObjectCache;

/** The explore channels a page showed, kept by the page's id while its view is gone. */
public class ChannelCache extends ObjectCache {

    public ChannelCache(CacheDataSource dataSource) {
        super(dataSource.getStorage());
    }
}
