/*
 * Adds the admin-message row container to the bindings of AbstractMessageViewHolder_ViewBinding.
 * The constructor runs the parent lookups first and then its own. unbind clears its own field and
 * then calls the parent, so both levels throw on a repeat call.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AdminChangeUsersMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {

    /**
     * Kept separate from the parent's private holder field, so each level tracks its own cleared
     * state.
     */
    private AdminChangeUsersMessageViewHolder holder3;

    @Override
    @CallSuper
    public void unbind() {
        AdminChangeUsersMessageViewHolder target = this.holder3;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder3 = null;

        target.mAdminMessage = null;

        super.unbind();
    }

    @UiThread
    public AdminChangeUsersMessageViewHolder_ViewBinding(AdminChangeUsersMessageViewHolder target, View source) {
        super(target, source);

        this.holder3 = target;

        target.mAdminMessage = Utils.findRequiredViewAsType(source, R.id.admin_message, "field 'mAdminMessage'", ViewGroup.class);
    }
}
