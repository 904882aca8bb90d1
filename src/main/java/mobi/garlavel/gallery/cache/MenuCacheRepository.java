package mobi.garlavel.gallery.cache;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The feed that a menu section opens with (e.g. the content a push or a link starts the main
 * screen with), taken by the section's gallery.
 */
@Singleton
public class MenuCacheRepository {

    @Nullable
    private GarlaVelFeedCache feedCache;

    @Inject
    public MenuCacheRepository() {
    }

    @Nullable
    public GarlaVelFeedCache getFeedCache() {
        return feedCache;
    }

    public void setFeedCache(@Nullable GarlaVelFeedCache feedCache) {
        this.feedCache = feedCache;
    }

    public void clearCache() {
        feedCache = null;
    }
}
