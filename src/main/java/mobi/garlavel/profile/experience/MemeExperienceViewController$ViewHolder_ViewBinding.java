/*
 * Binds MemeExperienceViewController.ViewHolder's fields to views in the given hierarchy. Clicks
 * on both the whole layout and the close button go to the holder's onCloseClick. Each required
 * lookup fails with an error naming the field if the layout lacks that view or the view has the
 * wrong type. unbind clears those fields and removes both listeners, and it may run only once.
 */
package mobi.garlavel.profile.experience;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.util.DynamicHeightImageView;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MemeExperienceViewController$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound. unbind nulls it to reject a repeat call.
	 */
	private MemeExperienceViewController.ViewHolder target;

	private View layoutView;
	private View closeButtonView;

	public MemeExperienceViewController$ViewHolder_ViewBinding(final MemeExperienceViewController.ViewHolder target, View source) {
		this.target = target;

		target.mMemeExperienceBadgeProgress = Utils.findRequiredViewAsType(source, R.id.memeExperienceBadgeProgress, "field 'mMemeExperienceBadgeProgress'", DelayedProgressBar.class);
		target.mMemeExperienceBadgeImageView = Utils.findRequiredViewAsType(source, R.id.memeExperienceBadge, "field 'mMemeExperienceBadgeImageView'", DynamicHeightImageView.class);
		target.mAvatarContainer = Utils.findRequiredView(source, R.id.avatarContainer, "field 'mAvatarContainer'");
		target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatarImageView'", ImageView.class);
		target.mProfileBlockView = Utils.findRequiredView(source, R.id.profileBlock, "field 'mProfileBlockView'");
		target.mVerifiedUserView = Utils.findRequiredView(source, R.id.verifiedUser, "field 'mVerifiedUserView'");
		target.mMemeExperienceNickNameTextView = Utils.findRequiredViewAsType(source, R.id.memeExperienceNickName, "field 'mMemeExperienceNickNameTextView'", TextView.class);
		target.mMemeExperienceRankTextView = Utils.findRequiredViewAsType(source, R.id.memeExperienceRank, "field 'mMemeExperienceRankTextView'", TextView.class);
		target.mMemeExperienceDaysTextView = Utils.findRequiredViewAsType(source, R.id.memeExperienceDays, "field 'mMemeExperienceDaysTextView'", TextView.class);
		target.mMemeExperienceMilestoneTextView = Utils.findRequiredViewAsType(source, R.id.memeExperienceMilestone, "field 'mMemeExperienceMilestoneTextView'", TextView.class);

		// The layout is needed only for its click, so it is held here and not in a holder field. A
		// tap anywhere on it closes the screen, just as the close button does.
		layoutView = Utils.findRequiredView(source, R.id.memeExperienceLayout, "method 'onCloseClick'");
		layoutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCloseClick();
			}
		});
		// This is the second route to onCloseClick, through the dedicated close button.
		closeButtonView = Utils.findRequiredView(source, R.id.memeExperienceCloseButton, "method 'onCloseClick'");
		closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCloseClick();
			}
		});
	}

	@Override
	public void unbind() {
		MemeExperienceViewController.ViewHolder target = this.target;
		// target becomes null after the first unbind, so a repeat call is rejected.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMemeExperienceBadgeProgress = null;
		target.mMemeExperienceBadgeImageView = null;
		target.mAvatarContainer = null;
		target.mAvatarImageView = null;
		target.mProfileBlockView = null;
		target.mVerifiedUserView = null;
		target.mMemeExperienceNickNameTextView = null;
		target.mMemeExperienceRankTextView = null;
		target.mMemeExperienceDaysTextView = null;
		target.mMemeExperienceMilestoneTextView = null;

		// Detaching the listeners drops their references to the holder.
		layoutView.setOnClickListener(null);
		layoutView = null;
		closeButtonView.setOnClickListener(null);
		closeButtonView = null;
	}
}
