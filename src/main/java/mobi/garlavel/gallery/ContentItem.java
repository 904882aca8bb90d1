package mobi.garlavel.gallery;

/**
 * A content of a feed as the safe-mode thumb loaders see it: its type tells whether the app can
 * show it.
 */
public interface ContentItem {

    String getType();
}
