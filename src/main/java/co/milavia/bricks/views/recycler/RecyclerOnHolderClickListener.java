package co.milavia.bricks.views.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** A click on a RecyclerView item, reported with its holder. */
public interface RecyclerOnHolderClickListener {
    void onHolderClick(RecyclerView.ViewHolder holder);
}
