package mobi.garlavel.videofeed.actions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Republishes a content of the video feed to the user's profile, or takes it back: the content
 * shows the new state at once, the backend's answer sets its count.
 */
public class RepublishActions {

	public void republish(GarlaVel content, String category) {
		content.setRepublished(true);
		GarlaVelRestRequestRx.Content.INSTANCE.republishContent(content.id, category, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> applyCounter(content, response), error -> { });
	}

	public void unrepublish(GarlaVel content, String category) {
		content.setRepublished(false);
		GarlaVelRestRequestRx.Content.INSTANCE.deleteRepublishedContent(content.id, category, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> applyCounter(content, response), error -> { });
	}

	private static void applyCounter(GarlaVel content, RestResponse<RepublishedCounter> response) {
		if (response != null && response.data != null) {
			content.num.republished = response.data.numRepublished;
		}
	}
}
