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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import io.reactivex.Observable;
import mobi.garlavel.R;
import mobi.garlavel.inapp.billing_screen.BillingFragment;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter;
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;

/**
 * The signed-in user's own profile (the menu's My profile). It loads the account again when
 * another screen marks it changed; its toolbar's settings item opens the account's settings,
 * which hand the changed account back.
 */
public class OwnProfileFragment extends UserProfileFragment {

    private static final int REQUEST_SETTINGS = 1;

    @Inject
    ProfileUpdateHelper mProfileUpdateHelper;

    @Inject
    PromoteAccountProfilePresenter mPromoteAccountProfilePresenter;

    @Inject
    RootNavigationController mRootNavigationController;

    public static OwnProfileFragment newInstance() {
        return new OwnProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.profile_own, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.profileMainSettings) {
            startActivityForResult(ProfileSettingsActivity.createIntent(requireContext(), getProfile(), "profile"), REQUEST_SETTINGS);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("result.profile")) {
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
        mPromoteAccountProfilePresenter.attach(view, Bundle.EMPTY);
        view.findViewById(R.id.profileMyPurchases).setOnClickListener(v -> mRootNavigationController.navigateTo(BillingFragment.SCREEN));
    }

    @Override
    public void onDestroyView() {
        mPromoteAccountProfilePresenter.detach();
        super.onDestroyView();
    }

    @Override
    protected Observable<User> requestProfile() {
        return GarlaVelRestRequestRx.Account.INSTANCE.getAccount().map(response -> response.data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mProfileUpdateHelper.isNeedsUpdate()) {
            mProfileUpdateHelper.setNeedsUpdate(false);
            loadProfile();
        }
    }
}
