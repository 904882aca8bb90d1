package mobi.garlavel.gallery.scroll;

/**
 * ACTIVE while the pager is dragged or settling, INACTIVE when it rests on a page.
 */
public enum ScrollState {
    ACTIVE,
    INACTIVE
}
