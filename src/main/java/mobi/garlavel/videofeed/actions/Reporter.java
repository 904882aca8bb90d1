package mobi.garlavel.videofeed.actions;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.garlavel.dialog.AbuseBottomSheetDialog;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;

/** Reports a content of the video feed for the reason the user picked in the abuse sheet. */
public class Reporter {

	public void report(@Nullable String contentId, int abuseReason, String category) {
		if (contentId == null) {
			return;
		}
		GarlaVelRestRequestRx.Content.INSTANCE.putAbuse(contentId, AbuseBottomSheetDialog.getAbuseReason(abuseReason), category, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> { }, error -> { });
	}
}
