/*
 * Extends the base binding with the two close views. The superclass binds the shared fields and
 * sign-in buttons first, then this class wires both close controls to DefaultAuthController's
 * handlers. unbind clears its own listeners before delegating, and it throws if called twice.
 */
package mobi.garlavel.social.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class DefaultAuthController_ViewBinding extends AuthController_ViewBinding {
	private DefaultAuthController target;

	private View closeEntryBottomView;
	private View closeEntryImageView;

	public DefaultAuthController_ViewBinding(final DefaultAuthController target, View source) {
		super(target, source);

		// Keeps its own typed reference because the superclass field is private. Its null check
		// guards this level of unbind.
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.closeEntryBottom, "method 'onCancelEntryLayoutClick'");
		closeEntryBottomView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCancelEntryLayoutClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.closeEntryImage, "method 'onCancelEntryImageClick'");
		closeEntryImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCancelEntryImageClick();
			}
		});
	}

	@Override
	public void unbind() {
		DefaultAuthController target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		closeEntryBottomView.setOnClickListener(null);
		closeEntryBottomView = null;
		closeEntryImageView.setOnClickListener(null);
		closeEntryImageView = null;

		// Delegating last lets the base binding clear the shared fields and sign-in listeners and
		// run its own once-only check.
		super.unbind();
	}
}
