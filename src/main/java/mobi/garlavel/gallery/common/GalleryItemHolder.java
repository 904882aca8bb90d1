package mobi.garlavel.gallery.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows one item of its adapter at a position. */
public abstract class GalleryItemHolder<T> extends RecyclerView.ViewHolder {

    public GalleryItemHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, int position);
}
