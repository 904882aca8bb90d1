package mobi.garlavel.gallery.fragment.safemode;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Loads a content's thumb for the safe-mode placeholder when the cache has none; the thumb comes
 * back through the gallery's content cache.
 */
public interface SafeModeThumbLoader {

    void load(GarlaVel content);

    void cancel(GarlaVel content);
}
