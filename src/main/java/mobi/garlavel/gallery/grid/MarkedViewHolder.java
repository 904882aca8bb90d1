package mobi.garlavel.gallery.grid;

import android.view.View;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * A grid tile with the content's marks: video, gif, featured and republished.
 */
public class MarkedViewHolder extends ViewHolder {

    View videoIcon;
    View gifIcon;
    View featuredIcon;
    View republishedIcon;

    public MarkedViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Every mark is set on each bind, as a recycled tile keeps its last content's marks.
     */
    @Override
    public void bind(@NonNull GalleryItem item) {
        super.bind(item);
        GarlaVel content = item instanceof GarlaVel ? (GarlaVel) item : null;
        show(videoIcon, content != null && content.isVideoContent());
        show(gifIcon, content != null && content.isGifContent());
        show(featuredIcon, content != null && content.is_featured && !content.hasSource());
        show(republishedIcon, content != null && content.hasSource());
    }

    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
