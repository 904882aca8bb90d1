/*
 * Screens ask for navigation through this interface without knowing whether a step is a fragment,
 * an activity or an intent. Several pairs of names ask for the same kind of step, so an
 * implementation decides whether they differ.
 */
package mobi.garlavel.messenger.ui;

import android.net.Uri;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.rest.content.User;

/**
 * The messenger's navigation as its screens ask for it: channels, their settings and members,
 * profiles, pickers and permissions, and leaving a screen.
 */
public interface ChannelNavigator {

    void openChannel(String channelUrl);

    /**
     * The source says where the request came from; it is an int with no fixed set of values in
     * this interface.
     */
    void openChannel(String channelUrl, int source);

    void openChannelList();

    void openNewChat();

    void openFindChats();

    void showAllChannels();

    void openChannelInfo(String channelUrl);

    void openOpenGroupInfo(String channelUrl);

    void openMembers(String channelUrl);

    void openInviteMembers(String channelUrl);

    void openAddOperators(String channelUrl);

    void openAvatar(ChannelModel channel);

    void openProfile(String userId);

    void openProfile(User user);

    void openSupport();

    void openFilePicker();

    void pickImage();

    void cropImage(Uri uri);

    void requestPermission(String permission, int requestCode);

    void onChatUpdated(ChannelModel channel);

    void back();

    void navigateBack();

    void close();

    void closeScreen();

    void exit();
}
