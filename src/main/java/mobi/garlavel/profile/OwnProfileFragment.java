/*
 * Shows the signed-in account, loaded through the account endpoint instead of by id. The settings
 * item starts the settings screen for a result, and an OK result that carries "result.profile"
 * replaces the stored profile and rebinds it. onResume reloads once whenever ProfileUpdateHelper
 * has been marked by another screen, for example after a subscribe on another user's profile. The
 * promote and actions presenters are attached in onViewCreated and detached in onDestroyView, in
 * the reverse order, before the base class unbinds the views.
 */
package mobi.garlavel.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import io.reactivex.Observable;
import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.nicks.UserColorRepository;
import mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;
import mobi.garlavel.orm.db.DaoProvider;
import mobi.garlavel.profile.experience.MemeExperienceActivity;
import mobi.garlavel.profile.guests.lastguest.GuestsIndicatorChecker;
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.view.FragmentTabWidget;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

/**
 * The signed-in user's own profile (the menu's My profile). It loads the account again when
 * another screen marks it changed; its toolbar's settings item opens the account's settings,
 * which hand the changed account back.
 */
public class OwnProfileFragment extends UserProfileFragment {

    /**
     * This code ties the settings request to its result in onActivityResult.
     */
    private static final int REQUEST_SETTINGS = 1;

    FragmentTabWidget mProfileTabs;
    ImageView mProfileAddMemeButton;
    RelativeLayout mProfileAddMemeLayout;
    View mProfileMemeExperienceIndicator;
    LinearLayout mFirstTimeHint;
    SlidingUpPanelLayout mSlidingPanel;
    ScrollableParentLayout mCommentsLayout;
    View mAvatarForeground;
    View mCoordinator;

    /**
     * This is the app-wide instance, so marks set by other screens are seen here.
     */
    @Inject
    ProfileUpdateHelper mProfileUpdateHelper;

    @Inject
    NotificationCounterManagerDelegate mCounterManagerDelegate;

    @Inject
    ChatDataCleaner mChatDataCleaner;

    @Inject
    GuestsIndicatorChecker mGuestsIndicatorChecker;

    @Inject
    AuthController mAuthController;

    @Inject
    CommentsEventsManager mCommentsEventsManager;

    @Inject
    InnerEventsTracker mInnerEventsTracker;

    @Inject
    InAppCriterion mInAppCriterion;

    @Inject
    AuthSessionManager mAuthSessionManager;

    @Inject
    UserColorRepository mUserColorRepository;

    @Inject
    IGeoRequestNotificationHandler mGeoRequestNotificationHandler;

    @Inject
    UnreadCountMessagesUpdater mUnreadCountMessagesUpdater;

    @Inject
    PromoteAccountProfilePresenter mPromoteAccountProfilePresenter;

    @Inject
    NotificationDisplayer mNotificationDisplayer;

    @Inject
    DaoProvider mRoomExplorer;

    @Inject
    OwnProfileActionsPresenter mOwnProfileActionsPresenter;

    @Inject
    OwnProfileSupportedTabsProvider mOwnProfileSupportedTabsProvider;

    public static OwnProfileFragment newInstance() {
        return new OwnProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Only this fragment's own menu is added; super is not called.
        inflater.inflate(R.menu.profile_own, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.profileMainSettings) {
            // Passes the current profile, which is null before the first load, together with the
            // source "profile"; the request code marks the result for onActivityResult.
            startActivityForResult(ProfileSettingsActivity.createIntent(requireContext(), getProfile(), "profile"), REQUEST_SETTINGS);
            return true;
        }
        // Any item other than settings falls through to the parent.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold; for example, leaving settings with back gives
        // RESULT_CANCELED, so the shown profile stays as it is.
        if (requestCode == REQUEST_SETTINGS && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("result.profile")) {
            // setProfile stores the profile and rebinds it only while the view exists.
            setProfile(data.getParcelableExtra("result.profile"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_own_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The promote presenter is always handed an empty state, not the saved one.
        mPromoteAccountProfilePresenter.attach(view, Bundle.EMPTY);
        mOwnProfileActionsPresenter.attach(view);
        mProfileMemeExperienceIndicator.setOnClickListener(v -> onMemeExperienceIndicatorClicked());
    }

    @Override
    protected void bindProfile(@NonNull User profile) {
        super.bindProfile(profile);
        // The indicator shows only when the account has a meme experience, so its click handler
        // finds one.
        mProfileMemeExperienceIndicator.setVisibility(profile.getMemeExperience() != null ? View.VISIBLE : View.GONE);
    }

    /** The indicator opens the account's meme experience. */
    void onMemeExperienceIndicatorClicked() {
        User profile = getProfile();
        if (profile != null) {
            // The true flag is passed with the own profile to the meme experience screen.
            startActivity(MemeExperienceActivity.createIntent(requireContext(), profile, true));
        }
    }

    @Override
    public void onDestroyView() {
        // Detached in the reverse order of attaching, before super unbinds the views.
        mOwnProfileActionsPresenter.detach();
        mPromoteAccountProfilePresenter.detach();
        super.onDestroyView();
    }

    @Override
    protected Observable<User> requestProfile() {
        // This reads the signed-in account itself rather than a user looked up by id.
        return GarlaVelRestRequestRx.Account.INSTANCE.getAccount().map(response -> response.data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so a mark set while this load runs is not lost and
        // triggers another reload on the next resume.
        if (mProfileUpdateHelper.isNeedsUpdate()) {
            mProfileUpdateHelper.setNeedsUpdate(false);
            loadProfile();
        }
    }
}
