/*
 * Callback given the holder and its position each time a page is bound.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderEventListener {
    void onBind(RecyclerView.ViewHolder viewHolder, int position);
}
