/*
 * Binds the head of a profile, meaning the nick, cover and avatar, from the profile kept in
 * ProfileStorage. onViewCreated binds the views first and then draws any profile already stored.
 * setProfile stores a profile and redraws only while a view exists, otherwise the next
 * onViewCreated draws it. Subclasses extend bindProfile and call super first.
 */
package mobi.garlavel.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mobi.garlavel.R;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.profile.details.ProfileDetailsActivity;
import mobi.garlavel.profile.details.ProfileDetailsFragment;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.SysInfo;

/**
 * The head of a profile: the user's nick, avatar and cover, drawn from the profile it keeps.
 */
public abstract class ProfileBaseFragment extends MenuFragment implements ProfileProvider {

    TextView profileNickView;
    ImageView profileCover;
    ImageView avatar;
    int mDominantBlackColor;
    int mDeepBlueColor;

    @Inject
    SysInfo mSysInfo;

    @Inject
    ProfileStorage mProfileStorage;

    @Inject
    SnackHelper mSnackHelper;

    @Nullable
    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before super and before the subclasses' own view code, so all of them
        // find their fields set.
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        User profile = getProfile();
        // With no stored profile nothing is drawn until setProfile runs.
        if (profile != null) {
            bindProfile(profile);
        }
        avatar.setOnClickListener(v -> onAvatarClicked());
    }

    /** The avatar opens the profile's details. */
    void onAvatarClicked() {
        User profile = getProfile();
        if (profile != null) {
            startActivity(new Intent(requireContext(), ProfileDetailsActivity.class).putExtra(ProfileDetailsFragment.ARG_PROFILE, profile));
        }
    }

    @Override
    public void onDestroyView() {
        // The views are unbound only after super, so teardown in super still sees them.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Nullable
    @Override
    public User getProfile() {
        return mProfileStorage.getProfile();
    }

    protected void setProfile(User profile) {
        mProfileStorage.setProfile(profile);
        // getView is null before the view is created and after it is destroyed; the stored profile
        // is drawn later by onViewCreated.
        if (getView() != null) {
            bindProfile(profile);
        }
    }

    /** The cover shows on the user's cover colour, else on the dark one. */
    protected void bindProfile(@NonNull User profile) {
        profileNickView.setText(profile.getNick());
        int coverColor = mDominantBlackColor;
        // A null or empty colour keeps the dark default; a string Color.parseColor rejects, such
        // as "xyz", throws and also falls back to dark.
        if (!TextUtils.isEmpty(profile.cover_bg_color)) {
            try {
                coverColor = Color.parseColor(profile.cover_bg_color);
            } catch (IllegalArgumentException e) {
                coverColor = mDominantBlackColor;
            }
        }
        profileCover.setBackgroundColor(coverColor);
        Glide.with(this).load(profile.getCoverUrl()).into(profileCover);
        // The avatar is cropped to a circle, and the profile drawable shows while loading, on
        // error and for a null URL.
        Glide.with(this).load(profile.getAvatarUrl())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.profile).error(R.drawable.profile).fallback(R.drawable.profile))
                .into(avatar);
    }
}
