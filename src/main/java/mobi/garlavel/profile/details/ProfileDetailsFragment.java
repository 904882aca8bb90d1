/*
 * Shows one user's profile card: avatar, verified badge, coloured nickname, about text and
 * featured count. The user arrives as a Parcelable in the arguments bundle; newInstance writes it
 * and onCreate reads it. onViewCreated binds the views with ButterKnife, loads the placeholder
 * drawable, builds the avatar target and then fills the views in bindUser. Tapping the backdrop or
 * the close button goes back, and tapping the featured count navigates to the user's featured
 * grid.
 */
package mobi.garlavel.profile.details;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.utils.bundle.BundleBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.glide.target.RoundedImageTarget;

public class ProfileDetailsFragment extends ToolbarFragment {

    public static final String TAG = "ProfileDetailsFragment";
    /**
     * Bundle key under which newInstance stores the User and onCreate reads it back.
     */
    public static final String ARG_PROFILE = "intent.profile";

    @BindView(R.id.detailsNickName)
    protected TextView mDetailsNickName;

    @BindView(R.id.detailsDescription)
    protected TextView mDetailsDescription;

    @BindView(R.id.detailsFeaturedCount)
    protected TextView mDetailsFeaturedCount;

    @BindView(R.id.avatar)
    protected ImageView mAvatar;

    @BindView(R.id.verified)
    protected ImageView mVerifiedIcon;

    private User user;
    /**
     * Glide target that draws the avatar bitmap as a circle into mAvatar; it is rebuilt in each
     * onViewCreated so it wraps the ImageView that was just bound.
     */
    private Target<Bitmap> avatarTarget;
    private Drawable placeholderDrawable;
    private Unbinder unbinder;

    @Inject
    RootNavigationController mRootNavigationController;

    public static ProfileDetailsFragment newInstance(User profile) {
        ProfileDetailsFragment fragment = new ProfileDetailsFragment();
        fragment.setArguments(new BundleBuilder().set(ARG_PROFILE, profile).getBundle());
        return fragment;
    }

    private void loadAvatar(String avatarUrl) {
        // Cancels any pending view animation on the avatar before a new load or the placeholder
        // begins.
        mAvatar.animate().cancel();
        if (avatarUrl != null) {
            Glide.with(this).asBitmap().load(avatarUrl).into(avatarTarget);
        } else {
            showDefaultAvatar();
        }
    }

    private void setupAvatarTarget() {
        // On success the superclass sets the rounded bitmap and the view then fades in. On failure
        // the placeholder is shown, the same result as a null URL.
        avatarTarget = new RoundedImageTarget(mAvatar) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                AnimationUtils.animateFadeIn(view);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ProfileDetailsFragment.this.showDefaultAvatar();
            }
        }.circular();
    }

    private void showDefaultAvatar() {
        mAvatar.setImageDrawable(placeholderDrawable);
        AnimationUtils.animateAlpha(mAvatar, 0.1f, 1f);
    }

    private void bindUser() {
        // user is null if the bundle held nothing under ARG_PROFILE; the views then keep their
        // layout defaults.
        if (user == null) {
            return;
        }

        loadAvatar(user.getAvatarUrl());

        if (user.is_verified) {
            mVerifiedIcon.setVisibility(View.VISIBLE);
        } else {
            mVerifiedIcon.setVisibility(View.GONE);
        }

        mDetailsNickName.setText(user.getNick());

        Integer nicknameColor = UserDelegate.getNicknameColor(user);
        if (nicknameColor != null) {
            mDetailsNickName.setTextColor(nicknameColor);
        }

        // Null or empty about text hides the description instead of leaving a blank line.
        if (TextUtils.isEmpty(user.about)) {
            mDetailsDescription.setVisibility(View.GONE);
        } else {
            mDetailsDescription.setText(user.about);
        }

        final int featuredCount = user.getFeaturedCount();
        // For example, a count of 3 picks the plural form for 3 and formats 3 into it. A count of
        // 0 hides the line, which also removes it as a click target.
        if (featuredCount != 0) {
            String pluralsFormat = GarlaVelUtils.getStringFromPlurals(requireContext(), R.plurals.profile_info_featured, featuredCount);
            String featuredCountText = String.format(pluralsFormat, featuredCount);
            mDetailsFeaturedCount.setText(featuredCountText);
        } else {
            mDetailsFeaturedCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast when the fragment was created without arguments; a bundle lacking the profile
        // still yields a null user.
        Assert.assertNotNull("Provide arguments", getArguments());
        user = getArguments().getParcelable(ARG_PROFILE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_details_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupAvatarTarget and bindUser, since both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        placeholderDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.profile);
        setupAvatarTarget();
        bindUser();
    }

    @Override
    public void onDestroyView() {
        // Clears the view fields and click listeners so the destroyed view hierarchy isn't held by
        // the fragment.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.detailsLayout, R.id.detailsCloseButton})
    void onCloseButtonClicked() {
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.detailsFeaturedCount)
    protected void onUserFeaturedClick() {
        // Hands the User being shown to the UserFeaturedGridFragment destination under the
        // FEATURED_USER_PROFILE key.
        Bundle args = new BundleBuilder().set("FEATURED_USER_PROFILE", user).getBundle();
        mRootNavigationController.navigateTo("UserFeaturedGridFragment", args);
    }
}
