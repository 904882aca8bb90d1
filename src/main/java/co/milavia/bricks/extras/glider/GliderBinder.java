/*
 * Links one glider to one RecyclerView through a single scroll listener. The listener is handed to
 * the glider for shown and hidden events, and detach removes both links.
 */
package co.milavia.bricks.extras.glider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives a glider by a list's scroll: scrolling down hides it, scrolling up shows it and a list
 * back at its top resets it.
 */
public class GliderBinder<T extends RecyclerView> {

    private Glider glider;
    private Glider.Listener listener;
    private T scrollView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // canScrollVertically(-1) is false once the list can go no further up. This branch
            // comes first, so any scroll event at the top shows the glider and reports a reset.
            if (!recyclerView.canScrollVertically(-1)) {
                glider.show(true);
                listener.onGliderReset();
            } else if (dy > 0 && glider.isGliderShown()) {
                glider.hide(true);
            } else if (dy < 0 && !glider.isGliderShown()) {
                glider.show(true);
            }
        }
    };

    public void attach(@NonNull Glider glider, @NonNull Glider.Listener listener, @NonNull T scrollView) {
        // Detaching first removes the scroll listener from a list attached earlier, before the
        // fields point at the new one.
        detach();
        this.glider = glider;
        this.listener = listener;
        this.scrollView = scrollView;
        glider.setVisibilityListener(listener);
        scrollView.addOnScrollListener(scrollListener);
    }

    public void detach() {
        // A null list means nothing is attached, so calling detach twice or before attach does
        // nothing.
        if (scrollView != null) {
            scrollView.removeOnScrollListener(scrollListener);
            glider.setVisibilityListener(null);
        }
        glider = null;
        listener = null;
        scrollView = null;
    }
}
