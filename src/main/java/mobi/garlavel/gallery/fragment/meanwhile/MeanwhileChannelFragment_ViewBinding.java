/*
 * Fills the fragment's recycler field from its view, and its spacing and column-count fields from
 * resources, after the parent binding has done its own work; unbind undoes this.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class MeanwhileChannelFragment_ViewBinding extends ToolbarFragment_ViewBinding
{
    private MeanwhileChannelFragment target;

    public MeanwhileChannelFragment_ViewBinding(MeanwhileChannelFragment target, View source)
    {
        super(target, source);

        this.target = target;

        // The lookup is required, so a layout without this id, or with a view of another type
        // here, fails at bind time.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.meanwhile_channel_recycler, "field 'recycler'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Spacing is read as a whole pixel size.
        target.columnSpacing = res.getDimensionPixelSize(R.dimen.new_channel_spacing);
        target.columnsNumber = res.getInteger(R.integer.new_channel_column_count);
    }

    @Override
    public void unbind()
    {
        MeanwhileChannelFragment target = this.target;
        if (target == null)
        {
            // A second unbind fails rather than clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recycler = null;
        super.unbind();
    }
}
