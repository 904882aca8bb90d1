package mobi.garlavel.view.content;

import android.graphics.Rect;

/**
 * The side of {@link ContentBehavior} that a page hears: where its content lies and how far the
 * user has moved it.
 */
public final class ScrollableContentBehavior {

    private ScrollableContentBehavior() {
    }

    public interface OffsetListener {

        void onScroll(float delta);

        /** The content's rect in the page and how far it can be moved up. */
        void onContentRectChanged(Rect rect, float maxOffset);

        void onOffsetReset();

        void onOffsetChanged(float fromY, float toY);
    }
}
