/*
 * Pushes the content view below the header when it is laid out, then moves it by translationY,
 * kept between 0 and minus the height that does not fit between header and footer. Touch moves,
 * through intercept and touch handling, and outside scrolls, through onScrolled, all run through
 * moveBy, which clamps the move and tells the scroll listeners and the offset listener. The parent
 * and the child are stored only at layout, so until then moves and scroll checks do nothing;
 * release drops the stored views and all listeners. Drags are ignored while the page is hidden or
 * the pager reports a state other than 0.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import co.milavia.bricks.extras.view.ContentGestureListener;

/**
 * Lays a content view out under the page's header and above its footer; a content taller than the
 * room left is scrolled by dragging it, and its scroll listeners hear each step.
 */
public class ContentBehavior extends CoordinatorLayout.Behavior<View> {

    private final List<ContentScrollListener> scrollListeners = new ArrayList<>();
    private int headerHeight;
    private int footerHeight;
    /**
     * The Y of the last event seen, which each move is measured from.
     */
    private float lastY;
    @Nullable
    private CoordinatorLayout parent;
    @Nullable
    private View child;
    @Nullable
    private ContentGestureListener gestureListener;
    @Nullable
    private ScrollableContentBehavior.OffsetListener offsetListener;
    /**
     * True from the first move that shifts the content until the next up or cancel event;
     * isSwipeable reads it.
     */
    private boolean dragging;
    private boolean pageVisible = true;
    private int pagerScrollState;

    public ContentBehavior() {
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    public void setGestureListener(@Nullable ContentGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setOffsetListener(@Nullable ScrollableContentBehavior.OffsetListener offsetListener) {
        this.offsetListener = offsetListener;
    }

    /** The page's view is gone: the listeners and the views are let go. */
    public void release() {
        gestureListener = null;
        offsetListener = null;
        scrollListeners.clear();
        parent = null;
        child = null;
    }

    /** A page scrolled away comes back with its content at the top. */
    public void setPageVisible(boolean visible) {
        pageVisible = visible;
        // Resetting the translation when the page is hidden means it comes back at the top, and
        // the offset listener is told that the offset is back to zero.
        if (!visible && child != null && child.getTranslationY() != 0) {
            child.setTranslationY(0);
            if (offsetListener != null) {
                offsetListener.onOffsetReset();
            }
        }
    }

    /** The pager's scroll state: while the pager moves, the content is not dragged. */
    public void setScrollState(int state) {
        pagerScrollState = state;
    }

    /** Whether the pager may be swiped: not while the content is dragged. */
    public boolean isSwipeable() {
        return !dragging;
    }

    /** Moves the content by a scroll from outside it, as a drag would. */
    public void onScrolled(int dx, int dy) {
        if (parent != null && child != null && dy != 0) {
            // The sign is flipped: a scroll of dy = 30 moves the content up by 30.
            moveBy(parent, child, -dy);
        }
    }

    @Nullable
    public Rect getContentRect() {
        if (child == null) {
            return null;
        }
        Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        // The rect is the laid-out position plus the current translation, so it shows where the
        // content is drawn.
        rect.offset(0, (int) child.getTranslationY());
        return rect;
    }

    public void addContentScrollListeners(ContentScrollListener... listeners) {
        Collections.addAll(scrollListeners, listeners);
    }

    public void removeContentScrollListeners(ContentScrollListener... listeners) {
        for (ContentScrollListener listener : listeners) {
            scrollListeners.remove(listener);
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // The parent lays the child out first; the header offset then moves its top, while any
        // translation already applied stays as it was.
        parent.onLayoutChild(child, layoutDirection);
        child.offsetTopAndBottom(headerHeight);
        this.parent = parent;
        this.child = child;
        if (offsetListener != null) {
            offsetListener.onContentRectChanged(getContentRect(), maxScroll(parent, child));
        }
        return true;
    }

    private float maxScroll(@NonNull CoordinatorLayout parent, @NonNull View child) {
        // Only the part that does not fit can be scrolled: with a parent of 1920, a header of 200
        // and a footer of 120 the room is 1600, so a content of 2000 gives 400 and a content of
        // 1500 gives 0.
        return Math.max(0, child.getHeight() - (parent.getHeight() - headerHeight - footerHeight));
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pageVisible && pagerScrollState == 0) {
            float delta = ev.getY() - lastY;
            // A finger moving down (delta > 0) brings the content toward its top; the move is
            // taken only when the content can go that way, so otherwise the child keeps the touch.
            return delta != 0 && canScrollVertically(delta > 0);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            lastY = ev.getY();
            if (dragging && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
                dragging = false;
                if (gestureListener != null) {
                    gestureListener.onDragEnd();
                }
            }
            // Taking the down event keeps the rest of the gesture coming to this behavior.
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        if (!pageVisible || pagerScrollState != 0) {
            // Y is still tracked here, so the content does not jump when moving is allowed again.
            lastY = ev.getY();
            return false;
        }
        float delta = ev.getY() - lastY;
        lastY = ev.getY();
        if (!moveBy(parent, child, delta)) {
            // At a limit the move is not taken and no drag starts, so the touch can go elsewhere.
            return false;
        }
        if (!dragging) {
            dragging = true;
            if (gestureListener != null) {
                gestureListener.onDragStart();
            }
        }
        return true;
    }

    private boolean moveBy(@NonNull CoordinatorLayout parent, @NonNull View child, float delta) {
        float maxScroll = maxScroll(parent, child);
        float from = child.getTranslationY();
        // The translation is clamped to between -maxScroll and 0: with maxScroll 400, from -380
        // and delta -50, it stops at -400.
        float translation = Math.max(-maxScroll, Math.min(0, from + delta));
        if (translation == from) {
            return false;
        }
        child.setTranslationY(translation);
        // The listener list is copied, so a listener may remove itself while being told.
        for (ContentScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onContentScrolled();
        }
        if (offsetListener != null) {
            // Offsets count up from 0 as the content moves up.
            offsetListener.onScroll(from - translation);
            // In the example above, onScroll gets 20 and onOffsetChanged gets 380 and 400.
            offsetListener.onOffsetChanged(-from, -translation);
        }
        return true;
    }

    /**
     * Whether the laid-out content can still be dragged toward its top (up) or its bottom.
     */
    public boolean canScrollVertically(boolean up) {
        if (parent == null || child == null) {
            return false;
        }
        float translation = child.getTranslationY();
        // Up is possible while the content is below its top position; down is possible until the
        // whole overflow has been scrolled.
        return up ? translation < 0 : translation > -maxScroll(parent, child);
    }

    @Nullable
    public static ContentBehavior from(@NonNull View view) {
        // Returns null when the view is not in a CoordinatorLayout or its behavior is of another
        // type.
        CoordinatorLayout.Behavior<?> behavior = view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() : null;
        return behavior instanceof ContentBehavior ? (ContentBehavior) behavior : null;
    }
}
