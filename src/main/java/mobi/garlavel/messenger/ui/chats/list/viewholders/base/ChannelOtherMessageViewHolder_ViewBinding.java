/*
 * Wires ChannelOtherMessageViewHolder's author name, avatar and two dimensions, extending the
 * other-message bindings. The icon view is bound to mIcon and also given a ProfileClickListener;
 * its reference is kept in iconView so that unbind can remove that listener. Parent lookups run
 * before these in the constructor and are cleared after them in unbind.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ChannelOtherMessageViewHolder_ViewBinding extends OtherMessageViewHolder_ViewBinding {

    private ChannelOtherMessageViewHolder holder6;
    private View iconView;

    @Override
    @CallSuper
    public void unbind() {
        ChannelOtherMessageViewHolder target = this.holder6;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder6 = null;

        target.mAuthorName = null;
        target.mIcon = null;

        // Removing the listener drops the view's reference to the holder before the field is
        // nulled.
        iconView.setOnClickListener(null);
        iconView = null;

        super.unbind();
    }

    @UiThread
    public ChannelOtherMessageViewHolder_ViewBinding(ChannelOtherMessageViewHolder target, View source) {
        super(target, source);

        this.holder6 = target;

        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; the description names both for
        // the error thrown if the id is missing.
        view = Utils.findRequiredView(source, R.id.icon, "field 'mIcon' and method 'onViewProfileClicked'");
        target.mIcon = Utils.castView(view, R.id.icon, "field 'mIcon'", ImageView.class);
        iconView = view;
        view.setOnClickListener(new ProfileClickListener(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read as unrounded float pixels; their ratio drives the scaling in setContentTranslation.
        target.mCommonTranslationX = res.getDimension(R.dimen.time_view_width);
        target.mChannelTranslationX = res.getDimension(R.dimen.channel_message_translation);
    }
}
