/*
 * Binds and releases the two header views of AbstractMessageViewHolder. The constructor looks them
 * up as required views, which throw if the id is absent or, for the date, if the view is not a
 * TextView. unbind nulls the views once and throws IllegalStateException on a second call.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AbstractMessageViewHolder_ViewBinding implements Unbinder {

    private AbstractMessageViewHolder holder;

    @Override
    @CallSuper
    public void unbind() {
        AbstractMessageViewHolder target = this.holder;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // holder is cleared before the fields so that a repeat call hits the check above.
        this.holder = null;

        target.mMessageDate = null;
        target.mMessageTopPadding = null;
    }

    @UiThread
    public AbstractMessageViewHolder_ViewBinding(AbstractMessageViewHolder target, View source) {
        this.holder = target;

        target.mMessageDate = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'mMessageDate'", TextView.class);
        target.mMessageTopPadding = Utils.findRequiredView(source, R.id.message_padding, "field 'mMessageTopPadding'");
    }
}
