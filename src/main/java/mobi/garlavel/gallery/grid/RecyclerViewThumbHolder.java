package mobi.garlavel.gallery.grid;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import bricks.views.adapter.RecyclerAdapter;
import butterknife.ButterKnife;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.util.DynamicHeightImageView;

/**
 * A grid tile of a content: its thumb with rounded corners, faded in over the tile's background;
 * a tap goes to the listener (or the adapter) with the holder.
 *
 * @param <T> the tile's content
 */
public class RecyclerViewThumbHolder<T> extends RecyclerView.ViewHolder {

    FrameLayout container;
    DynamicHeightImageView image;
    DynamicHeightImageView background;

    int cornerRadius;
    int mDefaultSize;
    int mAnimationDuration;

    /** The view the thumb is shown in. */
    protected final ImageView thumbView;

    protected final Fragment fragment;

    protected T content;

    public RecyclerViewThumbHolder(Fragment fragment, @NonNull View itemView, @NonNull RecyclerOnHolderClickListener listener) {
        super(itemView);
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
        thumbView = image;
        itemView.setOnClickListener(v -> listener.onHolderClick(this));
    }

    public RecyclerViewThumbHolder(Fragment fragment, @NonNull View itemView, @NonNull RecyclerAdapter<?> adapter) {
        this(fragment, itemView, (RecyclerOnHolderClickListener) adapter);
    }

    /**
     * Shows the item as the tile's content.
     */
    @SuppressWarnings("unchecked")
    public void bind(GalleryItem item, int pos) {
        content = (T) item;
        bindContent(content);
    }

    /**
     * Loads the content's square thumb (a content with no thumb shows the background alone).
     */
    protected void bindContent(@NonNull T data) {
        String url = data instanceof GalleryItem ? ((GalleryItem) data).getThumbUrl(false) : null;
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Math.max(cornerRadius, 1)));
        if (mDefaultSize > 0) {
            options = options.override(mDefaultSize);
        }
        Glide.with(fragment)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(mAnimationDuration))
                .into(thumbView);
    }
}
