/*
 * Connects AuthController to its layout. The constructor looks up the root and coordinator views
 * and the four sign-in buttons in the source view, keeps the buttons, and routes their clicks to
 * the controller's handlers. unbind reverses all of this, clearing the controller's fields and
 * every listener, and it may run only once.
 */
package mobi.garlavel.social.auth;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AuthController_ViewBinding implements Unbinder {
	private AuthController target;

	private View signUpMailView;
	private View facebookView;
	private View googleView;
	private View twitterView;

	public AuthController_ViewBinding(final AuthController target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from the source view, naming the field or
		// method in its message, so every bound id must exist in the layout.
		target.mRootView = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
		target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
		view = Utils.findRequiredView(source, R.id.facebook, "method 'onFacebookClick'");
		facebookView = view;
		// The debouncing listener suppresses rapid repeat clicks before calling the controller's
		// handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onFacebookClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.twitter, "method 'onTwitterClick'");
		twitterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onTwitterClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.google, "method 'onGoogleClick'");
		googleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onGoogleClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.sign_up_mail, "method 'onSignUpClick'");
		signUpMailView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onSignUpClick();
			}
		});
	}

	@Override
	public void unbind() {
		AuthController target = this.target;
		// A second call finds target null and throws, which makes AuthController.release usable
		// only once per bind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRootView = null;
		target.mCoordinator = null;

		facebookView.setOnClickListener(null);
		facebookView = null;
		twitterView.setOnClickListener(null);
		twitterView = null;
		googleView.setOnClickListener(null);
		googleView = null;
		signUpMailView.setOnClickListener(null);
		signUpMailView = null;
	}
}
