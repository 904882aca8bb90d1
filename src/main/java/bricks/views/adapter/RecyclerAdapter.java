package bricks.views.adapter;

import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

/**
 * A list adapter that hears its holders' taps: a holder made with it reports its tap here, and
 * the adapter hands the tapped position to {@link #onItemClick(int)}.
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements RecyclerOnHolderClickListener {

    @Override
    public void onHolderClick(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            onItemClick(position);
        }
    }

    /** The item at this position was tapped. */
    protected abstract void onItemClick(int position);
}
