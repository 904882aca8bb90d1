package mobi.garlavel.gallery.cache;

/**
 * The gallery's cache as its older pages are handed it (they keep what they load in their own
 * caches; the page holds this one for its pager).
 */
public interface GalleryCache {
}
