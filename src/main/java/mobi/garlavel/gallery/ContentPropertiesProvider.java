package mobi.garlavel.gallery;

/**
 * What a grid tile needs to know of its content besides its picture.
 */
public interface ContentPropertiesProvider {

    /** Whether the content may be shown only blurred (abused, or hidden by the viewer's privacy settings). */
    boolean isContentBlurred();
}
