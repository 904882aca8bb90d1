package mobi.garlavel.gallery_new.items.recycleview.snap;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

/**
 * Snaps the new gallery's pager to whole pages and tells which page is at the snap point.
 */
public class SnapDelegate {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    @Inject
    public SnapDelegate() {
    }

    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /** The adapter position of the page at the snap point, or NO_POSITION. */
    public int findSnapPosition(RecyclerView recyclerView) {
        View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
        return view == null ? RecyclerView.NO_POSITION : recyclerView.getChildViewHolder(view).getAdapterPosition();
    }
}
