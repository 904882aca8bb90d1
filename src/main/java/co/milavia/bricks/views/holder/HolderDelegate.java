package co.milavia.bricks.views.holder;

import androidx.recyclerview.widget.RecyclerView;

/** Hears what happens to a list's row holders. */
public interface HolderDelegate {

    void onHolderClicked(RecyclerView.ViewHolder holder, int position);
}
