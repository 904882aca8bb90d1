/*
 * Binds one ExploreItem to a tile whose views ButterKnife fills, and opens the channel's gallery
 * on a tap. bind keeps the item, so the click handler, set once in the constructor, reads
 * whichever item the recycled holder shows at the moment.
 */
package mobi.garlavel.search.explore;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;

import mobi.garlavel.app.IntentFactory;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.rest.content.ExploreItem;

/**
 * A channel's tile in the explore list: its cover over its colour and its title; a tap opens the
 * channel's gallery.
 */
public class ExploreItemHolder extends RecyclerView.ViewHolder {

    ImageView tagImage;
    TextView tagText;
    View contentImageLayout;
    View contentImageBackground;
    ImageView contentImage;

    private ExploreItem item;

    public ExploreItemHolder(@NonNull View itemView) {
        super(itemView);
        // The view fields are filled here and must be set before the click listener is attached to
        // contentImageLayout below.
        ButterKnife.bind(this, itemView);
        contentImageLayout.setOnClickListener(this::openChannel);
    }

    public void bind(ExploreItem item) {
        this.item = item;
        tagText.setText(item.title);
        int color;
        try {
            color = Color.parseColor(item.bgColor);
        } catch (RuntimeException e) {
            // A null or unreadable colour falls back to dark grey here, where the tile adapters
            // use transparent 0.
            color = Color.DKGRAY;
        }
        contentImageBackground.setBackgroundColor(color);
        Glide.with(contentImage).load(item.coverUrl).into(contentImage);
    }

    private void openChannel(View view) {
        // A tap before the first bind does nothing.
        if (item == null) {
            return;
        }
        ChannelParams params = ChannelParams.builder().id(item.id).name(item.tag).build();
        // the main screen (on top) opens the channel's gallery as its screen
        view.getContext().startActivity(Navigator.navigateToMenu(view.getContext(), null)
                .putExtras(IntentFactory.createChannelGalleryIntent(0, params)));
    }
}
