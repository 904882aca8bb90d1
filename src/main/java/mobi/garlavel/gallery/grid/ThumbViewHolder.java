/*
 * A grid tile that, after the base thumb binding, shows or hides a republished mark when its
 * layout has one.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * A grid tile whose layout may mark a republished content.
 */
public class ThumbViewHolder extends ViewHolder {

    @Nullable
    View repubView;

    public ThumbViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull GalleryItem item) {
        super.bind(item);
        // Layouts without the mark leave this view null, so only tiles that have it are touched.
        if (repubView != null) {
            boolean republished = item instanceof GarlaVel && ((GarlaVel) item).hasSource();
            repubView.setVisibility(republished ? View.VISIBLE : View.GONE);
        }
    }
}
