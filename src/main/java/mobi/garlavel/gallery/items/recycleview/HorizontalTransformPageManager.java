/*
 * Listens to the pager's scrolls and, on each step while the pager's scroll notifier reports an
 * active scroll, hands every laid-out child to the transform notifier with its offset in page
 * widths. attach must come before any transforms; destroy removes the listener and drops the
 * recycler, and a second call does nothing.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

/**
 * On each horizontal scroll step tells the page transform listeners where every page on screen
 * stands: 0 at the centre, -1 a page to the left, 1 a page to the right (as a view pager does).
 */
public class HorizontalTransformPageManager implements TransformPageManager {

    @NonNull
    private final PageTransformNotifier pageTransformNotifier;
    @NonNull
    private final PagerScrollNotifier pagerScrollNotifier;
    @Nullable
    private RecyclerView recyclerView;

    /**
     * Held in a field so destroy removes the very listener attach added.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            transformPages(recyclerView);
        }
    };

    public HorizontalTransformPageManager(@NonNull PageTransformNotifier pageTransformNotifier,
                                          @NonNull PagerScrollNotifier pagerScrollNotifier) {
        this.pageTransformNotifier = pageTransformNotifier;
        this.pagerScrollNotifier = pagerScrollNotifier;
    }

    @Override
    public void attach(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void destroy() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }

    private void transformPages(@NonNull RecyclerView recyclerView) {
        int width = recyclerView.getWidth();
        // A zero width means the pager is not laid out yet, and dividing by it would give infinity
        // or NaN.
        if (width == 0 || !pagerScrollNotifier.isScrollActive()) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View page = recyclerView.getChildAt(i);
            // Offset is the page's left edge past the padding, in page widths: with width 1080 and
            // no padding, a left of 540 gives 0.5 and a left of -1080 gives -1.
            pageTransformNotifier.onPageTransform(page, (float) (page.getLeft() - recyclerView.getPaddingLeft()) / width);
        }
    }
}
