/*
 * Implements ChannelNavigator on top of the host activity. Messenger screens are fragments built
 * by MessengerFragmentCreator and pushed by FragmentNavigator under a tag that is also their
 * back-stack name. Chats, the chat list, profiles and support open through intents to other
 * activities. Picking, cropping and permissions start activities for a result, so the activity's
 * result handling has to match the request codes defined here. Many methods only call another one,
 * so their behaviour is shared.
 */
package mobi.garlavel.messenger.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.studio.crop.fixed.FixedCropImageActivity;
import mobi.garlavel.support.SupportActivity;

/**
 * Messenger v1's navigation between its screens (made by the fragment creator, shown by the
 * fragment navigator). A chat opens in the app's chats (the main screen's chat item), and the
 * profile, support, picking, cropping and permissions are the app's own screens.
 */
public class MessengerNavigator implements ChannelNavigator {

    /** The request codes of what the messenger's screens pick. */
    public static final int REQUEST_PICK_FILE = 7301;
    /**
     * These codes must differ from each other and from REQUEST_PICK_FILE so that the activity's
     * result handler can tell which pick or crop returned.
     */
    public static final int REQUEST_PICK_IMAGE = 7302;
    public static final int REQUEST_CROP_IMAGE = 7303;

    /**
     * The activity starts every intent and also owns the fragment manager that close() pops.
     */
    private final AppCompatActivity activity;
    private final FragmentNavigator fragmentNavigator;
    private final MessengerFragmentCreator fragmentCreator;

    @Inject
    public MessengerNavigator(AppCompatActivity activity, FragmentNavigator fragmentNavigator, MessengerFragmentCreator fragmentCreator) {
        this.activity = activity;
        this.fragmentNavigator = fragmentNavigator;
        this.fragmentCreator = fragmentCreator;
    }

    /** The phone registration's code confirmation. */
    public void openPhoneConfirmation() {
        // The tag also names the back-stack entry, and closePhoneRegistration pops by that name.
        fragmentNavigator.show(new PhoneConfirmationFragment(), PHONE_CONFIRMATION_TAG);
    }

    /** The phone is confirmed: the confirmation closes and the registration with it. */
    public void closePhoneRegistration() {
        // The pop is inclusive, so the confirmation and everything above it close first;
        // onBackPressed then goes back one more step, past the screen under it.
        fragmentNavigator.popUpTo(PHONE_CONFIRMATION_TAG);
        activity.onBackPressed();
    }

    @Override
    public void openChannel(String channelUrl) {
        // A source of 0 is used when the caller gives none.
        openChannel(channelUrl, 0);
    }

    /** The chat of this link, in the app's chats; the source is where it was opened from. */
    @Override
    public void openChannel(String channelUrl, int source) {
        // A null or empty link opens nothing.
        if (TextUtils.isEmpty(channelUrl)) {
            return;
        }
        Intent intent = NewMessengerNavigator.createOpenChatIntentFromLink(activity, channelUrl);
        // When the helper gives a null intent, nothing starts.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void openChannelList() {
        Intent intent = new Intent(activity, MenuActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses a MenuActivity already in the task and finishes the
        // activities above it, instead of stacking a second one; the extra selects the chat item.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent.start_fragment", MainMenuItem.CHAT);
        activity.startActivity(intent);
    }

    @Override
    public void openNewChat() {
        // Each show replaces the content and pushes a back-stack entry under this tag.
        fragmentNavigator.show(fragmentCreator.createNewChat(), "NewChatFragment");
    }

    @Override
    public void openFindChats() {
        fragmentNavigator.show(fragmentCreator.createFindChats(), "SearchOpenChannelsFragment");
    }

    @Override
    public void showAllChannels() {
        openFindChats();
    }

    @Override
    public void openChannelInfo(String channelUrl) {
        fragmentNavigator.show(fragmentCreator.createChannelSettings(channelUrl), "GroupChannelSettingsFragment");
    }

    @Override
    public void openOpenGroupInfo(String channelUrl) {
        openChannelInfo(channelUrl);
    }

    @Override
    public void openMembers(String channelUrl) {
        fragmentNavigator.show(fragmentCreator.createMembersSelector(channelUrl), "MembersSelectorFragment");
    }

    @Override
    public void openInviteMembers(String channelUrl) {
        openMembers(channelUrl);
    }

    @Override
    public void openAddOperators(String channelUrl) {
        fragmentNavigator.show(fragmentCreator.createOperatorsSelector(channelUrl), "OperatorsSelectorFragment");
    }

    /** A chat's own cover or the other member's photo, in the device's image viewer. */
    @Override
    public void openAvatar(ChannelModel channel) {
        String url = channel.getIconUrl();
        if (!TextUtils.isEmpty(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*"));
        }
    }

    @Override
    public void openProfile(String userId) {
        // Only uid is set on the new UserInfo before Navigator builds the profile intent from it.
        UserInfo profile = new UserInfo();
        profile.uid = userId;
        activity.startActivity(Navigator.navigateToProfile(activity, profile));
    }

    @Override
    public void openProfile(User user) {
        openProfile(user.getUid());
    }

    @Override
    public void openSupport() {
        activity.startActivity(new Intent(activity, SupportActivity.class));
    }

    @Override
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        activity.startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    @Override
    public void pickImage() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
    }

    @Override
    public void cropImage(Uri uri) {
        // The crop screen gets the source uri as its data, a shape value of 1, 600 under its max
        // width and height keys, and the output file name; its result comes back under
        // REQUEST_CROP_IMAGE.
        Intent cropIntent = new Intent(activity, FixedCropImageActivity.class);
        cropIntent.setData(uri);
        cropIntent.putExtra("intent.crop_shape", 1);
        cropIntent.putExtra("intent.crop_max_w", 600);
        cropIntent.putExtra("intent.crop_max_h", 600);
        cropIntent.putExtra("intent.crop_filename", "avatar_crop_fixed.jpg");
        activity.startActivityForResult(cropIntent, REQUEST_CROP_IMAGE);
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra("intent.permission", permission);
        // The caller's own requestCode is used, so the caller matches the result itself.
        activity.startActivityForResult(intent, requestCode);
    }

    /** A chat made or changed from the new chat screen: it opens. */
    @Override
    public void onChatUpdated(ChannelModel channel) {
        // A null channel is ignored, and openChannel also skips an empty url.
        if (channel != null) {
            openChannel(channel.realmGet$mUrl());
        }
    }

    @Override
    public void back() {
        // The activity's back handling pops a fragment from the back stack if there is one, and
        // otherwise finishes the activity.
        activity.onBackPressed();
    }

    @Override
    public void navigateBack() {
        back();
    }

    /** The screen on top closes. */
    @Override
    public void close() {
        // This only pops the top back-stack entry and does nothing when the stack is empty, so
        // unlike back() it never finishes the activity.
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void closeScreen() {
        close();
    }

    /** The messenger's host closes. */
    @Override
    public void exit() {
        // The activity finishes whatever its back stack holds.
        activity.finish();
    }

    /**
     * openPhoneConfirmation pushes under this name and closePhoneRegistration pops by it, so both
     * must use the same value.
     */
    private static final String PHONE_CONFIRMATION_TAG = "PhoneConfirmationFragment";
}
