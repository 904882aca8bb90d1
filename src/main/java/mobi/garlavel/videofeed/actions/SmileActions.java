package mobi.garlavel.videofeed.actions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Smiles a content of the video feed, or takes the smile back: the content shows the new state at
 * once, the backend's answer sets its counters (a failed request leaves the state as shown).
 */
public class SmileActions {

	public void smile(GarlaVel content, String category) {
		content.setSmiled(true);
		GarlaVelRestRequestRx.Content.INSTANCE.putSmile(content.id, category, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> applyCounter(content, response), error -> { });
	}

	public void unsmile(GarlaVel content, String category) {
		content.setSmiled(false);
		GarlaVelRestRequestRx.Content.INSTANCE.deleteSmile(content.id, category, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> applyCounter(content, response), error -> { });
	}

	private static void applyCounter(GarlaVel content, RestResponse<SmilesCounter> response) {
		if (response == null || response.data == null) {
			return;
		}
		content.num.smiles = response.data.getNumSmiles();
		content.num.unsmiles = response.data.getNumUnsmiles();
		content.num.guest_smiles = response.data.getNumGuestSmiles();
	}
}
