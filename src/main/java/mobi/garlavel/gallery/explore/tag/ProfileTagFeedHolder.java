/*
 * Binds one GarlaVel to a grid cell in a profile feed and adds extra marks on top of the base
 * explore holder. Banned and schedule state from each update are copied onto thumbProvider, the
 * bound item held by the base class. The base callbacks and the private refresh methods read that
 * field back. A banned item hides the pin and shows the banned icon. A banned or not-yet-published
 * item is drawn at 0.3 alpha, and a delayed item shows a schedule icon whose drawable depends on
 * the owner's content creation ban.
 */
package mobi.garlavel.gallery.explore.tag;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolder;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper;
import mobi.garlavel.profile.ProfileProvider;
import mobi.garlavel.profile.utils.UserBanUtils;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.GarlaVelUtils;

/**
 * Grid holder for profile feed items. It dims the thumbnail, hides the pin and shows banned and
 * scheduled marks based on the bound GarlaVel.
 */
public class ProfileTagFeedHolder extends ExploreItemFeedHolder {

	/**
	 * Read only in updateScheduleState, to get the current profile and check its creation ban.
	 */
	private final ProfileProvider profileProvider;

	public ProfileTagFeedHolder(Fragment fragment, View itemView, RecyclerOnHolderClickListener onHolderClickListener,
	                            ExploreItemFeedHolderResourceHelper resourceHelper, ProfileProvider profileProvider,
	                            boolean showFeatureStarIcon) {
		super(fragment, itemView, onHolderClickListener, resourceHelper);

		setNeedShowFeatureStarIcon(showFeatureStarIcon);

		this.profileProvider = profileProvider;
	}

	@Override
	protected void updatePinVisibility() {
		GarlaVel funny = this.thumbProvider;

		if (funny.is_abused) {
			// don't show pin if content is banned
			imageViewPinContent.setVisibility(View.GONE);
		} else {
			super.updatePinVisibility();
		}
	}

	@Override
	protected void updateAbuseState(GarlaVel funny) {
		super.updateAbuseState(funny);

		boolean isAbused = funny.is_abused;

		// Only a real change is written to thumbProvider and redrawn; later calls to
		// getContentAlpha and updatePinVisibility read the new flag from there.
		if (isAbused != thumbProvider.is_abused) {
			thumbProvider.is_abused = isAbused;
			updateBannedVisibility();
		}
	}

	@Override
	protected float getContentAlpha() {
		return thumbProvider.is_abused || GarlaVelUtils.isContentDelayed(thumbProvider) ? 0.3f : 1f;
	}

	@Override
	protected void updateContentState(GarlaVel funny) {
		super.updateContentState(funny);

		// TextUtils.equals treats two null states as equal, so a null state alone does not trigger
		// a redraw.
		if (!TextUtils.equals(funny.state, thumbProvider.state) || funny.publishAt != thumbProvider.publishAt) {
			thumbProvider.state = funny.state;
			thumbProvider.publishAt = funny.publishAt;
			updateScheduleState();
		}
	}

	@Override
	public void bind(AdapterItem item, int position) {
		super.bind(item, position);
		// Both marks are refreshed on every bind, so a recycled cell drops the marks of the item
		// it showed before.
		updateBannedVisibility();
		updateScheduleState();
	}

	private void updateScheduleState() {
		boolean isDelayed = GarlaVelUtils.isContentDelayed(thumbProvider);
		if (isDelayed) {
			// content is scheduled if it is not published yet
			User profile = profileProvider.getProfile();
			boolean userHasCreationBan = profile != null && UserBanUtils.isUserHasContentCreationBan(profile);
			boolean contentScheduledDuringBan = false;
			if (userHasCreationBan) {
				Long contentCreationBanTime = UserBanUtils.getContentCreationBanTime(profile);
				// A null ban time counts as a ban with no end. Otherwise the ban applies only if
				// it lasts at least until publishAt: a ban ending at 2000 with publishAt 1500
				// picks the banned drawable, while publishAt 2500 picks the normal one.
				if (contentCreationBanTime == null || contentCreationBanTime >= thumbProvider.publishAt) {
					contentScheduledDuringBan = true;
				}
			}
			boolean isCreationBanned = userHasCreationBan && contentScheduledDuringBan;
			mImageViewScheduleContent.setImageDrawable(resourceHelper.getScheduleDrawable(isCreationBanned));
		}
		// Visibility is set on every call, while the drawable is replaced only when the item is
		// delayed.
		ViewUtils.setViewVisibility(mImageViewScheduleContent, isDelayed);
	}

	private void updateBannedVisibility() {
		ViewUtils.setViewVisibility(imageViewBannedContent, thumbProvider.is_abused);
	}
}
