package mobi.garlavel.gallery;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Drives the loading of one content for the page that shows it: the page attaches its content
 * while its view lives, asks for a load and stops it when the page is hidden.
 */
public interface ContentController {

    void attach(GarlaVel content);

    void detach(GarlaVel content);

    /** Loads the content; {@code shown} tells whether the content is already on screen. */
    void load(GarlaVel content, boolean shown);

    void stop(GarlaVel content);
}
