/*
 * Writes the feed's debug prolongator switch and position into Prefs under two fixed keys; nothing
 * here reads them back.
 */
package mobi.garlavel.debugpanel;

import javax.inject.Inject;

import mobi.garlavel.app.prefs.Prefs;

/** The feed's debug settings: whether the feed's prolongator shows, and after which item. */
public class DebugFeedSettings {

    /**
     * These are package-private, so code in this package can read the values under the same keys.
     */
    static final String PROLONGATOR_ENABLED = "prefs.debug_panel.feed.prolongator_enabled";
    static final String PROLONGATOR_POSITION = "prefs.debug_panel.feed.prolongator_position";

    private final Prefs prefs;

    @Inject
    public DebugFeedSettings(Prefs prefs) {
        this.prefs = prefs;
    }

    public void setProlongatorEnabled(boolean enabled) {
        prefs.putBoolean(PROLONGATOR_ENABLED, enabled);
    }

    public void setProlongatorPosition(int position) {
        // The position is stored as given, with no range check.
        prefs.putInt(PROLONGATOR_POSITION, position);
    }
}
