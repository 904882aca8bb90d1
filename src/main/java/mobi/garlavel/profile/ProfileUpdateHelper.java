package mobi.garlavel.profile;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One per app: screens that change the user's data (subscriptions, settings, published or
 * scheduled content) mark here that the own profile or its content grid is out of date; the
 * profile screen reloads them when it shows again and clears the marks.
 */
@Singleton
public class ProfileUpdateHelper {

    private boolean needsUpdate;
    private boolean needToRefreshProfileGrid;

    @Inject
    public ProfileUpdateHelper() {
    }

    public boolean isNeedsUpdate() {
        return needsUpdate;
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    public boolean getNeedToRefreshProfileGrid() {
        return needToRefreshProfileGrid;
    }

    public void setNeedToRefreshProfileGrid(boolean needToRefreshProfileGrid) {
        this.needToRefreshProfileGrid = needToRefreshProfileGrid;
    }
}
