package mobi.garlavel.view.sliding;

/**
 * An item's part that scrolls by itself, which the sliding panels must leave to it; items without
 * one return none.
 */
public interface ItemScrollableAreaDetector {
}
