/*
 * Owns the ad controller, report controller and view binding of a chat ad frame. release tears all
 * three down and clears pendingClear, which ChatAdController$1 checks in onDestroy.
 */
package mobi.garlavel.ads.messenger;

import butterknife.BindView;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.ads.AdReportController;
import mobi.garlavel.main.ad.AdViewController;
import mobi.garlavel.view.FrameLayoutEx;

public class ChatAdController {

	@BindView(R.id.adFrame)
	FrameLayoutEx mAdFrame;

	private AdViewController adController;
	private AdReportController adReportController;
	private Unbinder binder;
	boolean pendingClear;

	final void release() {
		adController.destroy();
		adReportController.detach();
		pendingClear = false;
		if (binder != null) {
			binder.unbind();
			// Nulling the binder keeps a repeated release from unbinding twice, which would throw.
			binder = null;
		}
	}

}
