package core.common.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.avatar.picker.AvatarPicker;

/** The channel settings' dialogs: deleting a channel that has other members, and the avatar's choice. */
public class ChannelDialogs {

    private final Activity activity;
    private final ChannelRepository2 channelRepository;
    private final ChannelNavigator navigator;

    public ChannelDialogs(Activity activity, ChannelRepository2 channelRepository, ChannelNavigator navigator) {
        this.activity = activity;
        this.channelRepository = channelRepository;
        this.navigator = navigator;
    }

    /** Asks before a channel is deleted for all its members; yes deletes it and closes the screen. */
    public void showDeleteChannel(String channelUrl, List<String> memberIds) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getResources().getQuantityString(R.plurals.messenger_delete_channel_question, memberIds.size(), memberIds.size()))
                .setPositiveButton(R.string.messenger_delete_channel, (dialog, which) -> {
                    channelRepository.deleteChannel(channelUrl);
                    navigator.close();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void showAvatarPicker(AvatarPicker.AvatarPickerListener listener) {
        AvatarPicker.show(activity, listener);
    }
}
