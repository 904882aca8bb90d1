/*
 * Gallery fragment whose feed comes from the user-featured timeline. createRequester returns a
 * feed requester whose sendFeedRequest passes this fragment, its feed task tag, the inherited
 * userId, the sort and the two paging cursors to GarlaVelRestRequest.Timelines.getUserFeatured.
 * The same short string serves as both its from parameter and its tracking category.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class UserFeaturedGalleryFragment extends UserGalleryFragment {

	/**
	 * Arguments may be null and are attached as given.
	 */
	public static UserFeaturedGalleryFragment newInstance(@Nullable Bundle args) {
		UserFeaturedGalleryFragment user = new UserFeaturedGalleryFragment();
		user.setArguments(args);
		return user;
	}

	@Override
	protected GalleryRequester<?, GalleryFragment> createRequester() {
		return new GarlaVelFeedGalleryRequester(this) {
			@Override
			public void sendFeedRequest(@Nullable String from, @Nullable String fromRedirect, int sort,
					@NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
				//noinspection unchecked
				GarlaVelRestRequest.Timelines.getUserFeatured(UserFeaturedGalleryFragment.this, UserFeaturedGalleryFragment.this.getFeedTaskTag(),
						UserFeaturedGalleryFragment.this.userId, sort, from, fromRedirect, callback);
			}
		};
	}

	@Override
	public String getFromParam() {
		return "userfeat";
	}

	@Override
	public String getTrackingCategory() {
		return "userfeat";
	}
}
