/*
 * Implements TransformPageManager with no effect, so the vertical feed can make the same attach
 * and destroy calls and get no page transformation.
 */
package mobi.garlavel.gallery.items.recycleview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical feed's pages have no transformation.
 */
public class FakeTransformPageManager implements TransformPageManager {

    @Override
    public void attach(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public void destroy() {
    }
}
