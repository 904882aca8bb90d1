/*
 * A Glide target that draws into the badge image view given at construction and keeps a back
 * reference to the controller for its view holder and profile. Success and failure both hide the
 * badge progress. A failure then asks the controller to load the profile's avatar instead.
 */
package mobi.garlavel.profile.experience;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import mobi.garlavel.util.DynamicHeightImageView;

/**
 * Shows the user's meme experience badge; the badge's progress goes when it is there. A badge that
 * can't be loaded gives way to the user's avatar.
 */
class BadgeTarget extends BitmapImageViewTarget {

    private final MemeExperienceViewController controller;

    BadgeTarget(MemeExperienceViewController controller, DynamicHeightImageView view) {
        super(view);
        this.controller = controller;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        super.onResourceReady(resource, transition);
        hideProgress();
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        hideProgress();
        // With no profile there is no avatar URL to fall back to, so the view keeps whatever super
        // set on failure.
        if (controller.profile != null) {
            controller.loadAvatar(controller.profile.getAvatarUrl());
        }
    }

    private void hideProgress() {
        // The holder or its progress view can be gone by the time the load ends, so both are
        // checked.
        if (controller.viewHolder != null && controller.viewHolder.mMemeExperienceBadgeProgress != null) {
            controller.viewHolder.mMemeExperienceBadgeProgress.setVisibility(View.GONE);
        }
    }
}
