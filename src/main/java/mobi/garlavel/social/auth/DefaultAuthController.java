/*
 * Supplies the standard auth layout to AuthController and adds two close controls, a bottom bar
 * and an image. Both act like the back key on the activity, leaving any result handling to the
 * activity's back behavior.
 */
package mobi.garlavel.social.auth;

import android.app.Activity;

import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.app.controllers.analytics.AuthAnalytics;
import mobi.garlavel.util.ActivityRxHelper;

public class DefaultAuthController extends AuthController {

	public DefaultAuthController(Activity activity, ActivityRxHelper authorizer, AuthAnalytics analytics) {
		super(activity, authorizer, analytics);
	}

	@OnClick(R.id.closeEntryBottom)
	void onCancelEntryLayoutClick() {
		activity.onBackPressed();
	}

	@OnClick(R.id.closeEntryImage)
	void onCancelEntryImageClick() {
		activity.onBackPressed();
	}

	@Override
	public int getLayoutId() {
		return R.layout.auth;
	}
}
