package mobi.garlavel.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between a grid's tiles: the first headerCount rows of the list (whole-row headers) get
 * none; each tile gets its share of the horizontal gap by its column and the vertical gap above it.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int columns;
    private final int headerCount;

    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing, int columns, int headerCount) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.columns = columns;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % columns;
        outRect.left = horizontalSpacing - column * horizontalSpacing / columns;
        outRect.right = (column + 1) * horizontalSpacing / columns;
        outRect.top = position < columns ? verticalSpacing : 0;
        outRect.bottom = verticalSpacing;
    }
}
