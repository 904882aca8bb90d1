/*
 * Shows two overlay icons on a feed thumbnail: a content-type icon for video or GIF items, and a
 * badge for featured or republished items. The drawables come from the shared TagFeedIcons passed
 * in at construction. bind reads the inherited content after super.bind returns, and abused items
 * hide both icons.
 */
package mobi.garlavel.gallery.tag;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import bricks.views.adapter.RecyclerAdapter;
import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.gallery.grid.RecyclerViewThumbHolder;
import mobi.garlavel.rest.content.GarlaVel;

public class TagFeedHolder extends RecyclerViewThumbHolder<GarlaVel>{

    private TagFeedIcons icons;

    @BindView(R.id.content_type_icon) protected ImageView contentTypeIcon;
    @BindView(R.id.repub_type_icon) protected ImageView repubTypeIcon;

    public TagFeedHolder(final Fragment fragment, final View itemView, RecyclerAdapter adapter, TagFeedIcons icons) {
        super(fragment, itemView, adapter);
        this.icons = icons;
    }

    @Override
    public void bind(GalleryItem item, int pos) {
        super.bind(item, pos);
        boolean showVideo = isVideoOrGif(content);
        if(!content.is_abused){
            if(showVideo) {
                // GIF is tested first in the ternary, so an item reporting both GIF and video
                // shows the GIF icon.
                contentTypeIcon.setImageDrawable(content.isGifContent() ? icons.getGifIcon() : icons.getVideoIcon());
                contentTypeIcon.setVisibility(View.VISIBLE);
            }else{
                contentTypeIcon.setVisibility(View.GONE);
            }
            // A featured item with a source gets the republished icon because hasSource wins. A
            // featured item without a source gets the featured icon.
            if(content.is_featured && !content.hasSource()){
                repubTypeIcon.setImageDrawable(icons.getFeaturedIcon());
                repubTypeIcon.setVisibility(View.VISIBLE);
            }else if(content.hasSource()){
                repubTypeIcon.setImageDrawable(icons.getRepublishedIcon());
                repubTypeIcon.setVisibility(View.VISIBLE);
            }else {
                repubTypeIcon.setVisibility(View.GONE);
            }
        }else{
            // Both icons are hidden explicitly because a recycled holder may still show icons from
            // its previous item.
            contentTypeIcon.setVisibility(View.GONE);
            repubTypeIcon.setVisibility(View.GONE);
        }
    }

    private static boolean isVideoOrGif(GarlaVel garlaVel) {
        return garlaVel.isVideoContent() || garlaVel.isGifContent();
    }
}
