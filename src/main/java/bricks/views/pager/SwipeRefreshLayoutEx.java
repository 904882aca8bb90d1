/*
 * Adds a minimum visible duration to a swipe-to-refresh layout, so the spinner stays on screen for
 * at least minDuration milliseconds even when the work ends sooner. Both a user swipe (through the
 * wrapped listener) and beginRefresh set a deadline, and finishRefresh either stops at once or
 * posts itself on a Handler for the time left. refreshEnabled is kept apart from the view's
 * enabled flag, so a refresh can be shown programmatically while swiping stays off.
 */
package bricks.views.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import bricks.views.ViewAttrIds;

public class SwipeRefreshLayoutEx extends SwipeRefreshLayout {

    private boolean refreshEnabled;
    private long refreshDeadline;
    private int minDuration;
    private Handler handler;
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finishRefresh();
        }
    };

    public SwipeRefreshLayoutEx(Context context) {
        super(context);
        initialize(null);
    }

    public SwipeRefreshLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ViewAttrIds.StyleableAttrs.bricks_views_SwipeRefreshLayoutEx);
            // Minimum spinner time in milliseconds, 1500 when the attribute or the whole
            // AttributeSet is missing.
            minDuration = a.getInt(ViewAttrIds.StyleableAttrs.bricks_views_SwipeRefreshLayoutEx_minDuration, 1500);
            a.recycle();
        } else {
            minDuration = 1500;
        }
        // The Handler is bound to the looper of the thread that builds the view, so the delayed
        // finish runs on that thread.
        handler = new Handler();
        setRefreshEnabled(true);
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        setEnabled(this.refreshEnabled);
    }

    public void beginRefresh() {
        if (!isRefreshing()) {
            // Enabling here lets a programmatic refresh show even when swiping is disabled;
            // finishRefresh puts back the refreshEnabled state.
            setEnabled(true);
            setRefreshing(true);
            updateDeadline();
        }
    }

    private void updateDeadline() {
        refreshDeadline = System.currentTimeMillis() + minDuration;
    }

    public void finishRefresh() {
        if (isRefreshing()) {
            long now = System.currentTimeMillis();
            // Example: beginRefresh at 1000 ms with minDuration 1500 sets the deadline to 2500;
            // finishRefresh at 2000 posts a retry 500 ms later.
            if (now >= refreshDeadline) {
                setRefreshing(false);
                // disable the spinner if refresh was disabled
                setEnabled(refreshEnabled);
            } else {
                handler.postDelayed(finishRunnable, refreshDeadline - now);
            }
            // Resetting to -1 means the posted retry always meets now >= refreshDeadline and stops
            // the spinner.
            refreshDeadline = -1;
        }
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        super.setOnRefreshListener(new RefreshListenerWrapper(listener));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending delayed finish so it cannot run after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private class RefreshListenerWrapper implements OnRefreshListener {

        private OnRefreshListener delegate;

        public RefreshListenerWrapper(OnRefreshListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onRefresh() {
            if (delegate != null) {
                delegate.onRefresh();
            }
            // A swipe-started refresh gets its deadline here, after the delegate has run.
            updateDeadline();
        }
    }
}
