package mobi.garlavel.search.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the older explore list's rows (the channel tiles and the headers).
 */
public abstract class ExploreViewHolder extends RecyclerView.ViewHolder {

    public ExploreViewHolder(View itemView) {
        super(itemView);
    }
}
