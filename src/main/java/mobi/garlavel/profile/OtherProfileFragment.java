/*
 * Shows another user's profile, loaded by the id given to newInstance, and turns the profile's
 * flags into the buttons' texts and visibility. Subscribe, unsubscribe, block and unblock each
 * build one backend request and pass it to change, which runs it off the main thread, marks the
 * own profile out of date in ProfileUpdateHelper and then loads this profile again. The chat
 * button asks the chat backend for a private chat and opens it. The notification bell controller
 * is attached once the view exists, detached before it is destroyed, and handed each profile that
 * gets bound.
 */
package mobi.garlavel.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import javax.inject.Inject;

import co.milavia.bricks.note.controller.NoteController;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.R;
import mobi.garlavel.arch.model.commons.AppScopedOperationsHolder;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.profile.notifications.NotificationBellViewController;
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListChangeHelper;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.view.ButtonEx;

/**
 * Another user's profile: the signed-in user subscribes to them or not, blocks or unblocks them,
 * or writes to them in a chat (while the chats are on); a guest is asked to sign in first. Each
 * change is put to the backend, then the profile is loaded again.
 * A subscriber's bell tells the account of the user's new posts, or no longer.
 */
public class OtherProfileFragment extends UserProfileFragment implements ViewModelContainer<Object> {

    /**
     * Key under which newInstance stores the user id and userId() reads it back.
     */
    private static final String ARG_USER_ID = "user_id";

    ButtonEx profileBlockedButton;
    ButtonEx mProfileSubscribeButton;
    ButtonEx profileBannedButton;
    ButtonEx mProfileStickySubscribeButton;
    View errorMessageBlock;
    TextView reportEmodji;
    @Nullable
    CollapsingToolbarLayout collapsingToolbar;
    ButtonEx mProfileChatButton;
    ButtonEx mProfileStickyChatButton;
    ViewGroup mProfileStickyButtonsContainer;
    ViewGroup mProfileButtonsContainer;
    TextView mProfileMiniSubscribeButton;
    FrameLayout mContentLayout;
    TextView mSubscribedInfoText;
    View mAvatarForeground;
    int mBannedNickColor;
    String mUnsubscribeDialogTitle;

    @Inject
    ProfileUpdateHelper mProfileUpdateHelper;
    @Inject
    NotificationBellViewController mNotificationViewController;
    @Inject
    BlockedListChangeHelper mBlockedListChangeHelper;
    @Inject
    UserSubscribesManager mUserSubscribesManager;
    @Inject
    BlockedUsersProvider mBlockedUsersProvider;
    @Inject
    ChatEnabledCriterion mChatEnabledCriterion;
    @Inject
    AppScopedOperationsHolder mAppScopedOperationsHolder;
    @Inject
    RequestErrorConsumer mRequestErrorConsumer;
    @Inject
    NewChatCriterion mNewChatCriterion;
    @Inject
    ChatBackendFacade mChatBackendFacade;
    @Inject
    ChatListManager mChatListManager;
    @Inject
    ChatScreenNavigator mChatScreenNavigator;
    @Inject
    ChatAnalyticsManager mChatAnalyticsManager;
    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;
    @Inject
    AuthSessionManager mAuthSessionManager;

    /**
     * The id travels in the arguments so that it survives the fragment being recreated; for
     * example, newInstance("42") makes requestProfile ask for user "42".
     */
    public static OtherProfileFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        OtherProfileFragment fragment = new OtherProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * requireArguments throws if the fragment was built without arguments, and getString gives
     * null when the key is absent.
     */
    private String userId() {
        return requireArguments().getString(ARG_USER_ID);
    }

    /** Opened on top of a section: its toolbar goes back to it. */
    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        // Starts from the parent's decoration and changes only the back arrow, the custom layout
        // and the state.
        return super.getDefaultToolbarDecoration()
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chat visibility is decided once for each view creation, and both the main and the sticky
        // chat buttons follow the same decision.
        int chatVisibility = mChatEnabledCriterion.isChatEnabled() ? View.VISIBLE : View.GONE;
        mProfileChatButton.setVisibility(chatVisibility);
        mProfileStickyChatButton.setVisibility(chatVisibility);
        // The base class's onViewCreated has already bound any stored profile, so the bell
        // controller may receive setProfile before it is attached.
        mNotificationViewController.attach(this);
    }

    @Override
    public void onDestroyView() {
        // Detached before super, so the controller lets go of the fragment while the views are
        // still bound.
        mNotificationViewController.detach();
        super.onDestroyView();
    }

    /** The bell's controller takes the view only. */
    @Override
    public Object getViewModel() {
        return null;
    }

    @Override
    protected Observable<User> requestProfile() {
        // Asks for the user with the id from the arguments and unwraps the response envelope to
        // its data.
        return GarlaVelRestRequestRx.Users.INSTANCE.getUser(userId()).map(response -> response.data);
    }

    @Override
    protected void bindProfile(@NonNull User profile) {
        super.bindProfile(profile);
        // One label drives all three subscribe buttons; for example, is_in_subscriptions true
        // gives profile_unsubscribe on the main, sticky and mini buttons alike.
        int subscribeText = profile.is_in_subscriptions ? R.string.profile_unsubscribe : R.string.profile_subscribe;
        mProfileSubscribeButton.setText(subscribeText);
        mProfileStickySubscribeButton.setText(subscribeText);
        mProfileMiniSubscribeButton.setText(subscribeText);
        // The label shows the action the next click takes: unblock when the user is blocked, block
        // otherwise.
        profileBlockedButton.setText(profile.is_blocked ? R.string.profile_settings_privacy_unblock_user : R.string.profile_block);
        // a banned user is shown as such, with a dimmed nick, and can't be subscribed to
        profileBannedButton.setVisibility(profile.is_banned ? View.VISIBLE : View.GONE);
        mProfileSubscribeButton.setVisibility(profile.is_banned ? View.GONE : View.VISIBLE);
        if (profile.is_banned) {
            profileNickView.setTextColor(mBannedNickColor);
        }
        // The info text shows only while the profile's is_in_subscribers flag is set.
        mSubscribedInfoText.setVisibility(profile.is_in_subscribers ? View.VISIBLE : View.GONE);
        // The error block shows only for a deleted profile.
        errorMessageBlock.setVisibility(profile.is_deleted ? View.VISIBLE : View.GONE);
        // Each bound profile reaches the bell, so it follows the latest subscription state after
        // every reload.
        mNotificationViewController.setProfile(profile);
    }

    /** A guest is asked to sign in first, as the feed's subscribe button does; true then. */
    private boolean signInFirst(String reason) {
        // Returning false lets the caller go on; a guest instead gets the sign-in screen with the
        // reason, such as "subscribe_user", and the click ends there.
        if (mAuthSessionManager.isUserLoggedIn()) {
            return false;
        }
        startActivity(AuthActivity.createAuthIntent(requireActivity(), reason));
        return true;
    }

    /** Subscribes to the user; an unsubscribe is asked first. */
    void onSubscribeButtonClicked() {
        User profile = getProfile();
        // A click is ignored until a profile has loaded.
        if (profile == null || signInFirst("subscribe_user")) {
            return;
        }
        // Subscribing needs no confirmation, so the request is sent at once.
        if (!profile.is_in_subscriptions) {
            change(GarlaVelRestRequestRx.Users.INSTANCE.subscribe(profile.id));
            return;
        }
        // The lambda uses the profile taken at click time, so the id stays the same even if a
        // reload replaces the stored profile while the dialog is open; cancel does nothing.
        new AlertDialog.Builder(requireContext())
                .setTitle(mUnsubscribeDialogTitle)
                .setPositiveButton(R.string.profile_unsubscribe, (dialog, which) -> change(GarlaVelRestRequestRx.Users.INSTANCE.unsubscribe(profile.id)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The small subscribe button of the collapsed head does the same. */
    void onMiniSubscribeButtonClicked() {
        onSubscribeButtonClicked();
    }

    void onBlockedButtonClicked() {
        User profile = getProfile();
        if (profile == null || signInFirst("profile")) {
            return;
        }
        // The request is chosen from the current is_blocked flag; doOnNext tells the block list
        // helper about the id only when a response arrives, which happens before change reloads
        // the profile.
        change((profile.is_blocked
                ? GarlaVelRestRequestRx.Users.INSTANCE.unblockProfileRx(profile.id)
                : GarlaVelRestRequestRx.Users.INSTANCE.blockProfile(profile.id))
                .doOnNext(response -> mBlockedListChangeHelper.notifyChanged(profile.id)));
    }

    /** Opens the private chat with this user, made on the chat server if there is none yet. */
    void onChatButtonClicked() {
        User profile = getProfile();
        if (profile == null || signInFirst("profile")) {
            return;
        }
        // The chat is created on the io scheduler and handled on the main thread; success opens
        // the chat screen, and failure shows the same snack as the other actions. The subscription
        // joins the inherited disposables.
        disposables.add(mChatBackendFacade.createPrivateChat(profile.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chat -> mChatScreenNavigator.openChatScreen(chat, null, null, false),
                        error -> NoteController.snacks().showNotification(this, R.string.profile_load_error, NoteController.NtType.REST)));
    }

    /**
     * This is the common path for every subscription and block change, and the response carries no
     * body.
     */
    private void change(Observable<RestResponse<Void>> request) {
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // OwnProfileFragment reads this flag in onResume, clears it and reloads, so
                    // the account's counts catch up after the change.
                    mProfileUpdateHelper.setNeedsUpdate(true);
                    // The profile is loaded again because the response has no body, so the new
                    // flags can only come from a fresh copy.
                    loadProfile();
                }, error -> NoteController.snacks().showNotification(this, R.string.profile_load_error, NoteController.NtType.REST)));
    }
}
