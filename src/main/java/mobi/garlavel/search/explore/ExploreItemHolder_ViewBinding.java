/*
 * Binds the five views of an explore item cell to the holder's fields and nulls them on unbind.
 * The binding adds no click listeners, so unbind only clears fields. Each lookup throws when its
 * id is missing from the layout.
 */
package mobi.garlavel.search.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ExploreItemHolder_ViewBinding implements Unbinder {
    private ExploreItemHolder target;

    public ExploreItemHolder_ViewBinding(ExploreItemHolder target, View source) {
        this.target = target;

        target.tagImage = Utils.findRequiredViewAsType(source, R.id.tagImage, "field 'tagImage'", ImageView.class);
        target.tagText = Utils.findRequiredViewAsType(source, R.id.tagText, "field 'tagText'", TextView.class);
        // The layout and background are bound as plain Views, so no type cast check is made for
        // them.
        target.contentImageLayout = Utils.findRequiredView(source, R.id.contentImageLayout, "field 'contentImageLayout'");
        target.contentImageBackground = Utils.findRequiredView(source, R.id.contentImageBackground, "field 'contentImageBackground'");
        target.contentImage = Utils.findRequiredViewAsType(source, R.id.contentImage, "field 'contentImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExploreItemHolder target = this.target;
        // Unbind is allowed once; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagImage = null;
        target.tagText = null;
        target.contentImageLayout = null;
        target.contentImageBackground = null;
        target.contentImage = null;
    }
}
