/*
 * Three scroll directions: forward, backward, or not known.
 */
package mobi.garlavel.gallery;

public enum ScrollDirection {
    FORWARD,
    BACKWARD,
    UNKNOWN
}
