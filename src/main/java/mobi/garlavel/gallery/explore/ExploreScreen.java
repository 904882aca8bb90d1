package mobi.garlavel.gallery.explore;

/**
 * Marks a screen of the explore section (the tag and channel grids).
 */
public interface ExploreScreen {
}
