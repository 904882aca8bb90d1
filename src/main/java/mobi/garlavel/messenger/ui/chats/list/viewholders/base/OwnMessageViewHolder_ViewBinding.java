package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Adds mMessageStatus and mErrorIndicator. Each level holds its own target, so each level detects a
 * repeated unbind.
 */
public class OwnMessageViewHolder_ViewBinding extends CommonMessageViewHolder_ViewBinding {

    private OwnMessageViewHolder holder5;

    @Override
    @CallSuper
    public void unbind() {
        OwnMessageViewHolder target = this.holder5;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder5 = null;

        target.mMessageStatus = null;
        target.mErrorIndicator = null;

        super.unbind();
    }

    @UiThread
    public OwnMessageViewHolder_ViewBinding(OwnMessageViewHolder target, View source) {
        super(target, source);

        this.holder5 = target;

        target.mMessageStatus = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'mMessageStatus'", TextView.class);
        target.mErrorIndicator = Utils.findRequiredView(source, R.id.error_indicator, "field 'mErrorIndicator'");
    }
}
