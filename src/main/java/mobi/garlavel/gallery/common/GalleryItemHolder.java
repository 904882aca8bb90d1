package mobi.garlavel.gallery.common;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.views.holder.HolderDelegate;

/** A list row that shows one item of its adapter at a position. */
public abstract class GalleryItemHolder<T> extends RecyclerView.ViewHolder {

    public GalleryItemHolder(View itemView) {
        super(itemView);
    }

    /** A row whose taps go to the delegate with the row's position. */
    public GalleryItemHolder(View itemView, @Nullable HolderDelegate delegate) {
        super(itemView);
        if (delegate != null) {
            itemView.setOnClickListener(v -> delegate.onHolderClicked(this, getBindingAdapterPosition()));
        }
    }

    public abstract void bind(T item, int position);
}
