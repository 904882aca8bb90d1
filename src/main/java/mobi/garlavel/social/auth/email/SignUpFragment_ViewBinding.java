/*
 * Connects the sign-up layout to SignUpFragment: the constructor looks up the nick field and terms
 * checkbox and attaches debounced click listeners for the two legal links, in addition to what the
 * base binding sets up. unbind reverses this in the opposite order and throws if it is called a
 * second time.
 */
package mobi.garlavel.social.auth.email;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SignUpFragment_ViewBinding extends EmailAuthFragmentBase_ViewBinding {
	private SignUpFragment target;
	private android.view.View viewTermsOfService;
	private android.view.View viewPrivacyNotice;

	public SignUpFragment_ViewBinding(SignUpFragment target, android.view.View source) {
		super(target, source);

		this.target = target;

		View view;
		// findRequiredViewAsType throws if the view is missing or of another type, so the layout
		// must contain both ids.
		target.mNickEdit = Utils.findRequiredViewAsType(source, R.id.nickEdit, "field 'mNickEdit'", mobi.garlavel.view.MultifunctionalEditText.class);
		target.mTermsAcceptanceCheckBox = Utils.findRequiredViewAsType(source, R.id.termsAcceptanceCheckBox, "field 'mTermsAcceptanceCheckBox'", androidx.appcompat.widget.AppCompatCheckBox.class);
		view = Utils.findRequiredView(source, R.id.termsOfService, "method 'onTermsOfServiceClick'");
		viewTermsOfService = view;
		// A debouncing listener drops rapid repeated taps, so one tap opens the link once.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View v) {
				target.onTermsOfServiceClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.privacyNotice, "method 'onPrivacyNoticeClick'");
		viewPrivacyNotice = view;
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View v) {
				target.onPrivacyNoticeClick();
			}
		});
	}

	@Override
	public void unbind() {
		SignUpFragment target = this.target;
		// A null target means unbind already ran; a second call fails instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mNickEdit = null;
		target.mTermsAcceptanceCheckBox = null;

		// The listeners are removed and the view references dropped before the base binding
		// releases its own fields.
		viewTermsOfService.setOnClickListener(null);
		viewTermsOfService = null;
		viewPrivacyNotice.setOnClickListener(null);
		viewPrivacyNotice = null;

		super.unbind();
	}
}
