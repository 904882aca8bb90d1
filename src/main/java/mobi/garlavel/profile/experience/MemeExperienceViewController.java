/*
 * Fills the meme experience screen from a user profile carried in a bundle. It shows the nick,
 * rank and day count, the next milestone on the user's own profile, and an image that is either
 * the experience badge or the avatar. bind must run first. It reads the arguments, builds the view
 * holder with a close action that finishes the activity, creates the Glide targets and then draws
 * the UI. Which image is shown depends on the configured default country code and on whether a
 * badge URL exists. detach releases the holder and drops the profile.
 */
package mobi.garlavel.profile.experience;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import co.milavia.bricks.Assert;

import mobi.garlavel.config.ConfigProvider;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserMemeExperience;
import mobi.garlavel.util.DynamicHeightImageView;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MemeExperienceViewController extends LiveViewController<ViewModel, Bundle> {

	private final ConfigProvider configProvider;
	/**
	 * Shared with the view holder, which returns the avatar drawable to this pool on unbind.
	 */
	private BitmapPool bitmapPool;

	final Activity activity;
	ViewHolder viewHolder;
	private Target<Bitmap> avatarTarget;
	private Target<Bitmap> badgeTarget;
	User profile;
	private boolean isOwnProfile;

	public MemeExperienceViewController(Activity activity, ConfigProvider configProvider, BitmapPool bitmapPool) {
		this.activity = activity;
		this.configProvider = configProvider;
		this.bitmapPool = bitmapPool;
	}

	/**
	 * Needs viewHolder to be set already, since the badge target is given the badge image view.
	 */
	private void setupTargets() {
		badgeTarget = new BadgeTarget(this, viewHolder.mMemeExperienceBadgeImageView);
		avatarTarget = new AvatarTarget(this);
	}

	private void updateUI() {
		Assert.assertNotNull("profile null while updateUI", profile);

		viewHolder.mMemeExperienceNickNameTextView.setText(profile.getNick());

		// Without meme experience data only the nick is set; the rank, days, milestone and image
		// are left as they are.
		if (profile.getMemeExperience() != null) {
			UserMemeExperience memeExperience = profile.getMemeExperience();
			viewHolder.mMemeExperienceRankTextView.setText(memeExperience.getRank());
			// The day count both selects the plural entry and fills its format. For example, a
			// count of 12 picks the entry for 12 and then writes 12 into it.
			viewHolder.mMemeExperienceDaysTextView.setText(String.format(GarlaVelUtils.getStringFromPlurals(activity,
					R.plurals.profile_meme_xp_number_of_days_full, memeExperience.getDays()), memeExperience.getDays()));

			// The next milestone appears only on the user's own profile and is hidden otherwise.
			if (isOwnProfile) {
				viewHolder.mMemeExperienceMilestoneTextView.setText(String.format(GarlaVelUtils.getStringFromPlurals(activity,
						R.plurals.profile_meme_xp_next_milestone, memeExperience.getNextMilestone()), memeExperience.getNextMilestone()));
				viewHolder.mMemeExperienceMilestoneTextView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.mMemeExperienceMilestoneTextView.setVisibility(View.GONE);
			}
			loadBadge(memeExperience.getBadgeUrl());
		}
	}

	public void bind(ControllerHost<ViewModel> parent, Bundle bundle) {
		profile = bundle.getParcelable("arg.profile");
		isOwnProfile = bundle.getBoolean("arg.is_own_profile");
		// The close callback finishes the hosting activity, so a close tap ends the whole screen.
		viewHolder = new ViewHolder(parent.getView(), bitmapPool, activity::finish);
		// Order matters: the targets need the holder, and updateUI may start an image load into
		// them.
		setupTargets();
		updateUI();
	}

	private void loadBadge(final String badgeUrl) {
		// In the "BR" region the avatar is always shown instead of the badge
		switch (configProvider.getCurrentConfig().getDefaultCountryCode()) {
			case "BR":
				loadAvatar(profile.getAvatarUrl());
				break;
			case "US":
			case "X3":
			default:
				if (badgeUrl != null) {
					// The ratio is height over width of the badge's point size. For example, x 120
					// and y 60 give 60 / 120 = 0.5.
					Point pointSize = profile.getMemeExperience().getBadgePointSize();
					float ratio = ((float)pointSize.y / pointSize.x);
					loadScaledBadge(badgeUrl, ratio);
				} else {
					// With no badge URL, the avatar is loaded instead.
					loadAvatar(profile.getAvatarUrl());
				}
		}
	}

	private void loadScaledBadge(String badgeUrl, float ratio) {
		// The ratio is applied to the image view before the load starts, and the progress bar is
		// made visible while the request runs.
		viewHolder.mMemeExperienceBadgeImageView.setHeightRatio(ratio);
		viewHolder.mMemeExperienceBadgeProgress.setVisibility(View.VISIBLE);
		Glide.with(activity)
			.asBitmap()
			.load(badgeUrl)
			.into(badgeTarget);
	}

	final void loadAvatar(final String avatarUrl) {
		// Glide is given the activity, so the request is tied to the activity's lifecycle.
		Glide.with(activity)
			.asBitmap()
			.load(avatarUrl)
			.into(avatarTarget);
	}

	@Override
	public void detach() {
		// profile is cleared after the holder is released, so bind must run again before the UI
		// can be redrawn.
		Releaser.release(viewHolder);
		profile = null;
	}

	public static class ViewHolder extends BaseViewHolder {
		private final CloseCallback closeCallback;
		private final BitmapPool bitmapPool;

		@BindView(R.id.memeExperienceBadgeProgress)
		protected DelayedProgressBar mMemeExperienceBadgeProgress;
		@BindView(R.id.memeExperienceBadge)
		protected DynamicHeightImageView mMemeExperienceBadgeImageView;
		@BindView(R.id.avatarContainer)
		protected View mAvatarContainer;
		@BindView(R.id.avatar)
		protected ImageView mAvatarImageView;
		@BindView(R.id.profileBlock)
		protected View mProfileBlockView;
		@BindView(R.id.verifiedUser)
		protected View mVerifiedUserView;
		@BindView(R.id.memeExperienceNickName)
		protected TextView mMemeExperienceNickNameTextView;
		@BindView(R.id.memeExperienceRank)
		protected TextView mMemeExperienceRankTextView;
		@BindView(R.id.memeExperienceDays)
		protected TextView mMemeExperienceDaysTextView;
		@BindView(R.id.memeExperienceMilestone)
		protected TextView mMemeExperienceMilestoneTextView;

		/**
		 * bitmapPool is used only in unbind, to recycle the avatar drawable.
		 */
		public ViewHolder(View view, BitmapPool bitmapPool, CloseCallback closeCallback) {
			super(view);
			this.bitmapPool = bitmapPool;
			this.closeCallback = closeCallback;
		}

		@OnClick({R.id.memeExperienceCloseButton, R.id.memeExperienceLayout})
		protected void onCloseClick() {
			closeCallback.onClick();
		}

		@Override
		public void unbind() {
			// The avatar drawable is recycled before the base unbind runs, while mAvatarImageView
			// is still set.
			BitmapPools.recycle(bitmapPool, mAvatarImageView.getDrawable());
			super.unbind();
		}
	}

	/**
	 * bind supplies activity::finish as this callback.
	 */
	private interface CloseCallback {
		void onClick();
	}
}
