/*
 * A Glide target for the avatar bitmap: when it arrives, it is wrapped in a circular drawable and
 * put in the controller's avatar view, the avatar container is shown and the badge image is
 * hidden. It keeps no view of its own and reads the controller's view holder when each result
 * comes, so the holder in use at that moment is the one filled.
 */
package mobi.garlavel.profile.experience;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows the user's avatar, round, in place of the meme experience badge (a region without badges,
 * a user without one, or a badge that can't be loaded).
 */
class AvatarTarget extends CustomTarget<Bitmap> {

    private final MemeExperienceViewController controller;

    AvatarTarget(MemeExperienceViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        MemeExperienceViewController.ViewHolder viewHolder = controller.viewHolder;
        // With no holder or no avatar view, the result is dropped and nothing is shown.
        if (viewHolder == null || viewHolder.mAvatarImageView == null) {
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(viewHolder.mAvatarImageView.getResources(), resource);
        // Circular rounds to half the shorter side, so a 120×90 bitmap shows as a circle 90
        // across.
        drawable.setCircular(true);
        viewHolder.mAvatarImageView.setImageDrawable(drawable);
        viewHolder.mAvatarContainer.setVisibility(View.VISIBLE);
        viewHolder.mMemeExperienceBadgeImageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
