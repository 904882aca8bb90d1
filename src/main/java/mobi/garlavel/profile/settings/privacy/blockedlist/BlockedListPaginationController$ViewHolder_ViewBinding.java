/*
 * Binds the blocked users RecyclerView into a BlockedListPaginationController.ViewHolder, failing
 * at bind time if the id is missing or the view is not a RecyclerView; unbind clears the field and
 * throws on a second call.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListPaginationController$ViewHolder_ViewBinding implements Unbinder
{
    private BlockedListPaginationController.ViewHolder target;

    public BlockedListPaginationController$ViewHolder_ViewBinding(BlockedListPaginationController.ViewHolder target, View source)
    {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        BlockedListPaginationController.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
