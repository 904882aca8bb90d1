package mobi.garlavel.gallery.items.recycleview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports, while the pager scrolls, where each page stands relative to the centre.
 */
public interface TransformPageManager {

    void attach(@NonNull RecyclerView recyclerView);

    void destroy();
}
