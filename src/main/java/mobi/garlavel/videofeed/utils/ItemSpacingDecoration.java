/*
 * A RecyclerView decoration that pads the first item's top by headerHeight and the last item's
 * bottom by footerHeight, leaving every other item with no offset.
 */
package mobi.garlavel.videofeed.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Keeps the list's first page below the header and its last one above the bottom panel. */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

	private final int headerHeight;
	private final int footerHeight;

	public ItemSpacingDecoration(int headerHeight, int footerHeight) {
		this.headerHeight = headerHeight;
		this.footerHeight = footerHeight;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		// With a single item, position 0 is also itemCount - 1, so that item gets both the header
		// and the footer offset.
		outRect.top = position == 0 ? headerHeight : 0;
		outRect.bottom = position == state.getItemCount() - 1 ? footerHeight : 0;
	}
}
