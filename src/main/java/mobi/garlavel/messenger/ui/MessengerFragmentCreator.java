package mobi.garlavel.messenger.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.messenger.ui.newchannel.users.group.CreateGroupChannelMembersSelectorFragment;
import mobi.garlavel.messenger.ui.newchannel.users.open.EditOpenChannelOperatorsSelectorFragment;
import mobi.garlavel.messenger.ui.newchat.NewChatFragment;
import mobi.garlavel.messenger.ui.settings.show.group.GroupChannelSettingsFragment;
import mobi.garlavel.messenger.ui.settings.show.group.OptionsMenuHelper;
import mobi.garlavel.messenger.ui.trendchannels.search.SearchOpenChannelsFragment;

/** Messenger v1's creator of its screens' fragments. */
public class MessengerFragmentCreator {

    @Inject
    public MessengerFragmentCreator() {
    }

    public Fragment createNewChat() {
        return new NewChatFragment();
    }

    /** The open channels' search (all of them while nothing is typed). */
    public Fragment createFindChats() {
        return new SearchOpenChannelsFragment();
    }

    /** A channel's settings (its info, members, notifications). */
    public Fragment createChannelSettings(String channelUrl) {
        Fragment fragment = new GroupChannelSettingsFragment();
        Bundle args = new Bundle();
        args.putString(OptionsMenuHelper.ARG_CHANNEL_URL, channelUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /** The picking of members: a new group's (no link) or those of the channel of the link. */
    public Fragment createMembersSelector(String channelUrl) {
        return withChannel(new CreateGroupChannelMembersSelectorFragment(), channelUrl);
    }

    /** The picking of the channel's operators. */
    public Fragment createOperatorsSelector(String channelUrl) {
        return withChannel(new EditOpenChannelOperatorsSelectorFragment(), channelUrl);
    }

    private static Fragment withChannel(Fragment fragment, String channelUrl) {
        Bundle args = new Bundle();
        args.putString(OptionsMenuHelper.ARG_CHANNEL_URL, channelUrl);
        fragment.setArguments(args);
        return fragment;
    }
}
