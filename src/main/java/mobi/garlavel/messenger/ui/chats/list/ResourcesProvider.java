/*
 * Holds the colour, dimension, strings and profile drawable that the chat list's message holders
 * share, loaded once from an activity. The constructor fills the annotated fields through
 * ButterKnife, which reaches ResourcesProvider_ViewBinding, and then loads the drawable. The
 * holders read these public fields directly instead of querying resources for each row.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import mobi.garlavel.R;

public class ResourcesProvider {
    @BindColor(R.color.red)
    public int mErrorColor;

    @BindDimen(R.dimen.time_view_width)
    public float mTimeWidth;

    @BindString(R.string.chat_message_status_delivery)
    public String mDeliveryString;

    @BindString(R.string.chat_message_status_read)
    public String mReadString;

    @BindString(R.string.chat_message_status_error)
    public String mErrorString;

    @BindString(R.string.chat_message_status_progress)
    public String mSendingString;

    @BindString(R.string.messenger_admin_message_invite)
    public String mInviteString;

    @BindString(R.string.messenger_admin_message_invite_you)
    public String mInviteYouString;

    @BindString(R.string.messenger_admin_message_invite_somebody_android)
    public String mInviteByString;

    @BindString(R.string.messenger_admin_message_leave)
    public String mLeaveString;

    @BindString(R.string.messenger_admin_message_channel_changed)
    public String mChannelChangedString;

    /**
     * Bound to the same string resource as mInviteString, so both fields hold identical text.
     */
    @BindString(R.string.messenger_admin_message_invite)
    public String mUserJoinedString;

    public final Drawable profileDrawable;

    /**
     * ButterKnife.bind must run here because the fields are filled only by the binding. Before it
     * runs they are 0, 0f and null.
     */
    public ResourcesProvider(Activity activity) {
        ButterKnife.bind(this, activity);
        profileDrawable = AppCompatResources.getDrawable(activity, R.drawable.profile);
    }

}
