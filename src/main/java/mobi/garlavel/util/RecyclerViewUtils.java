package mobi.garlavel.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Sets a recycler up as a list. */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /**
     * A vertical list (horizontal if asked) whose items scroll under the given top and bottom
     * padding.
     */
    public static void setup(RecyclerView recyclerView, boolean horizontal, int paddingTop, int paddingBottom) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), paddingBottom);
        recyclerView.setClipToPadding(false);
    }
}
