/*
 * Binds the channel grid's RecyclerView and its spacing and column-count resources onto a
 * MeanwhileChannelViewController. unbind then clears the view reference once.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MeanwhileChannelViewController_ViewBinding implements Unbinder {
    private MeanwhileChannelViewController target;

    public MeanwhileChannelViewController_ViewBinding(MeanwhileChannelViewController target, View source) {
        this.target = target;

        // A required binding fails right away if the layout lacks this view, instead of leaving
        // recycler null.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.meanwhile_channel_recycler, "field 'recycler'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The spacing is read as whole pixels, and the column count as an integer, straight from
        // the view's resources.
        target.columnSpacing = res.getDimensionPixelSize(R.dimen.new_channel_spacing);
        target.columnsNumber = res.getInteger(R.integer.new_channel_column_count);
    }

    @Override
    public void unbind() {
        MeanwhileChannelViewController target = this.target;
        // A second call to unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view reference is cleared; the two resource values stay on the controller.
        target.recycler = null;
    }
}
