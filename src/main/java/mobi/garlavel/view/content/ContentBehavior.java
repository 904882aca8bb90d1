package mobi.garlavel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays a content view out under the page's header and above its footer; a content taller than the
 * room left is scrolled by dragging it, and its scroll listeners hear each step.
 */
public class ContentBehavior extends CoordinatorLayout.Behavior<View> {

    private final List<ContentScrollListener> scrollListeners = new ArrayList<>();
    private int headerHeight;
    private int footerHeight;
    private float lastY;
    @Nullable
    private CoordinatorLayout parent;
    @Nullable
    private View child;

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
        parent.onLayoutChild(child, layoutDirection);
        child.offsetTopAndBottom(headerHeight);
        this.parent = parent;
        this.child = child;
        return true;
    }

    private float maxScroll(@NonNull CoordinatorLayout parent, @NonNull View child) {
        return Math.max(0, child.getHeight() - (parent.getHeight() - headerHeight - footerHeight));
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            lastY = ev.getY();
            return false;
        }
        float maxScroll = maxScroll(parent, child);
        float translation = Math.max(-maxScroll, Math.min(0, child.getTranslationY() + ev.getY() - lastY));
        lastY = ev.getY();
        if (translation == child.getTranslationY()) {
            return false;
        }
        child.setTranslationY(translation);
        for (ContentScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onContentScrolled();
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
        return up ? translation < 0 : translation > -maxScroll(parent, child);
    }

    @Nullable
    public static ContentBehavior from(@NonNull View view) {
        CoordinatorLayout.Behavior<?> behavior = view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() : null;
        return behavior instanceof ContentBehavior ? (ContentBehavior) behavior : null;
    }
}
