/*
 * Copies resource values into a ResourcesProvider's fields, which is how the annotations on that
 * class take effect. Both constructors end in the Context one. The values are plain copies read
 * once, so a provider keeps the values of the configuration it was built in.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class ResourcesProvider_ViewBinding implements Unbinder {
    /**
     * Reached when ButterKnife binds through an activity, which passes the window's decor view;
     * only that view's context is used.
     */
    @Deprecated
    public ResourcesProvider_ViewBinding(ResourcesProvider target, View source) {
        this(target, source.getContext());
    }


    public ResourcesProvider_ViewBinding(ResourcesProvider target, Context context) {
        Resources res = context.getResources();
        target.mErrorColor = ContextCompat.getColor(context, R.color.red);
        // getDimension returns pixels as an unrounded float.
        target.mTimeWidth = res.getDimension(R.dimen.time_view_width);
        target.mDeliveryString = res.getString(R.string.chat_message_status_delivery);
        target.mReadString = res.getString(R.string.chat_message_status_read);
        target.mErrorString = res.getString(R.string.chat_message_status_error);
        target.mSendingString = res.getString(R.string.chat_message_status_progress);
        target.mInviteString = res.getString(R.string.messenger_admin_message_invite);
        target.mInviteYouString = res.getString(R.string.messenger_admin_message_invite_you);
        target.mInviteByString = res.getString(R.string.messenger_admin_message_invite_somebody_android);
        target.mLeaveString = res.getString(R.string.messenger_admin_message_leave);
        target.mChannelChangedString = res.getString(R.string.messenger_admin_message_channel_changed);
        target.mUserJoinedString = res.getString(R.string.messenger_admin_message_invite);
    }

    /**
     * Nothing to clear: the fields hold copied values, not views or listeners.
     */
    @Override
    @CallSuper
    public void unbind() {

    }
}
