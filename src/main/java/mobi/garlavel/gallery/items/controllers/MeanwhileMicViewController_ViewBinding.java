/*
 * Fills MeanwhileMicViewController's recycler field from the inflated view by id, checking that
 * the view is a RecyclerView, and clears it on unbind. A second unbind throws
 * IllegalStateException because the target is nulled first.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MeanwhileMicViewController_ViewBinding implements Unbinder {
    private MeanwhileMicViewController target;

    public MeanwhileMicViewController_ViewBinding(MeanwhileMicViewController target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MeanwhileMicViewController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
