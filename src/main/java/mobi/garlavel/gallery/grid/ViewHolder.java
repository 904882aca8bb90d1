package mobi.garlavel.gallery.grid;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;

import mobi.garlavel.gallery.GalleryItem;

/**
 * A tile of a content grid: the content's thumb.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView thumb;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item's thumb (the square one).
     */
    public void bind(@NonNull GalleryItem item) {
        Glide.with(thumb).load(item.getThumbUrl(false)).into(thumb);
    }
}
