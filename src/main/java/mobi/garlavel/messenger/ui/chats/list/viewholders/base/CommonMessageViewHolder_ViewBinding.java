/*
 * Binds CommonMessageViewHolder's time label and translation container on top of the header
 * bindings. Parent lookups run first. unbind clears these two fields and then calls the parent,
 * throwing IllegalStateException if repeated.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CommonMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {

    private CommonMessageViewHolder holder4;

    @Override
    @CallSuper
    public void unbind() {
        CommonMessageViewHolder target = this.holder4;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder4 = null;

        target.mMessageTime = null;
        target.mMessageContainer = null;

        super.unbind();
    }

    @UiThread
    public CommonMessageViewHolder_ViewBinding(CommonMessageViewHolder target, View source) {
        super(target, source);

        this.holder4 = target;

        target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'mMessageTime'", TextView.class);
        // The container is looked up as a plain View, since only its translation is set.
        target.mMessageContainer = Utils.findRequiredView(source, R.id.message_translation_container, "field 'mMessageContainer'");
    }
}
