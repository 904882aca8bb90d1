package mobi.garlavel.videofeed.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps the video feed's pages into place: a page's center comes to the list's center. */
public class SnapScroller extends LinearSnapHelper {

	public void attach(RecyclerView recyclerView) {
		attachToRecyclerView(recyclerView);
	}

	/** The x and y distances, in pixels, that bring the view into place. */
	public int[] calculateSnapDistance(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
		return calculateDistanceToFinalSnap(layoutManager, targetView);
	}
}
