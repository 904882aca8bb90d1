/*
 * Binds OtherMessageViewHolder's unread separator as a ViewGroup after the time and header
 * bindings. unbind clears it, then the parent fields, and fails with IllegalStateException on a
 * second call.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class OtherMessageViewHolder_ViewBinding extends CommonMessageViewHolder_ViewBinding {

    /**
     * Each level has its own field, so the check in this unbind covers only this level.
     */
    private OtherMessageViewHolder holder5;

    @Override
    @CallSuper
    public void unbind() {
        OtherMessageViewHolder target = this.holder5;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder5 = null;

        target.mUnreadSeparator = null;

        super.unbind();
    }

    @UiThread
    public OtherMessageViewHolder_ViewBinding(OtherMessageViewHolder target, View source) {
        super(target, source);

        this.holder5 = target;

        target.mUnreadSeparator = Utils.findRequiredViewAsType(source, R.id.unread_message_label, "field 'mUnreadSeparator'", ViewGroup.class);
    }
}
