package mobi.garlavel.gallery.loader;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Loads a content's media for the page that shows it.
 */
public interface ContentLoader {

    void load(GarlaVel content);
}
