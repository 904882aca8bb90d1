package mobi.garlavel.gallery.autoscroll.scrolling;

import androidx.annotation.Nullable;

import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

/** Tells the pager which pages scroll by themselves, so that their scrolling stays theirs. */
public class ScrollController {

    private static final ItemScrollableAreaDetector SCROLLABLE = new ItemScrollableAreaDetector() {
    };

    /** A page whose content scrolls gets a scrollable area; any other page none. */
    @Nullable
    public ItemScrollableAreaDetector create(boolean scrollable) {
        return scrollable ? SCROLLABLE : null;
    }
}
