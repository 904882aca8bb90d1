/*
 * Looks up the two overlay ImageViews of a TagFeedHolder after the thumbnail holder binding runs.
 * On unbind it releases them before the parent releases its own fields.
 */
package mobi.garlavel.gallery.tag;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.gallery.grid.RecyclerViewThumbHolder_ViewBinding;

public class TagFeedHolder_ViewBinding extends RecyclerViewThumbHolder_ViewBinding {
    private TagFeedHolder target;

    public TagFeedHolder_ViewBinding(TagFeedHolder target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
        target.contentTypeIcon = Utils.findRequiredViewAsType(source, R.id.content_type_icon, "field 'contentTypeIcon'", ImageView.class);
        target.repubTypeIcon = Utils.findRequiredViewAsType(source, R.id.repub_type_icon, "field 'repubTypeIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        TagFeedHolder target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTypeIcon = null;
        target.repubTypeIcon = null;

        super.unbind();
    }
}
