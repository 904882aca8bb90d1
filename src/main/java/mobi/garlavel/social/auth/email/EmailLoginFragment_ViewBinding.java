/*
 * Adds the reset-password click binding on top of the base fragment's bindings.
 */
package mobi.garlavel.social.auth.email;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class EmailLoginFragment_ViewBinding extends EmailAuthFragmentBase_ViewBinding {
	private EmailLoginFragment target;

	private View resetPasswordView;

	public EmailLoginFragment_ViewBinding(final EmailLoginFragment target, View source) {
		// The base binding runs first and binds the fields shared with the base class.
		super(target, source);

		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.resetPassword, "method 'onResetPassword'");
		resetPasswordView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onResetPassword();
			}
		});
	}

	@Override
	public void unbind() {
		EmailLoginFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		resetPasswordView.setOnClickListener(null);
		resetPasswordView = null;

		// Clears its own listener and then lets the base clear the shared fields, so everything
		// this binding set up is released.
		super.unbind();
	}
}
