/*
 * Wires a HotShareMemeButtonController.ViewHolder to its layout. The constructor looks up each
 * required view in the source and stores it on the holder's fields. It also routes debounced
 * clicks on the hot share button to the holder's handler. unbind clears those fields and detaches
 * the listener, and may run only once. Each required lookup fails with an exception that names the
 * field if its id is absent from the source.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class HotShareMemeButtonController$ViewHolder_ViewBinding implements Unbinder {

	private HotShareMemeButtonController.ViewHolder target;

	/**
	 * Kept so that unbind can remove the click listener from the same view it was set on.
	 */
	private View clickableView;

	public HotShareMemeButtonController$ViewHolder_ViewBinding(
			final HotShareMemeButtonController.ViewHolder target, View source) {
		this.target = target;

		target.shareButton = Utils.findRequiredViewAsType(source, R.id.gallery_activity_btn, "field 'shareButton'",
				ViewGroup.class);
		// One lookup serves both the field and the click binding, so the view is found once and
		// then cast.
		View clickableView = Utils.findRequiredView(source, R.id.hotShareMemeButton,
				"field 'hotShareMemeButton' and method 'onHotShareMemeButtonClicked'");
		target.hotShareMemeButton = Utils.castView(clickableView, R.id.hotShareMemeButton, "field 'hotShareMemeButton'",
				ViewGroup.class);
		this.clickableView = clickableView;
		// The debouncing listener forwards a tap to onHotShareMemeButtonClicked through doClick,
		// rather than handling it inline.
		clickableView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onHotShareMemeButtonClicked();
			}
		});
		target.hotShareMemeButtonBackground = Utils
				.findRequiredView(source, R.id.hotShareMemeButtonBackground, "field 'hotShareMemeButtonBackground'");
		target.hotShareMemeButtonIcon = Utils.findRequiredViewAsType(source, R.id.hotShareMemeButtonIcon,
				"field 'hotShareMemeButtonIcon'", ImageView.class);
		target.hotShareMemeButtonRippleView = Utils
				.findRequiredView(source, R.id.hotShareMemeButtonRippleView, "field 'hotShareMemeButtonRippleView'");
	}

	@Override
	public void unbind() {
		HotShareMemeButtonController.ViewHolder target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.shareButton = null;
		target.hotShareMemeButton = null;
		target.hotShareMemeButtonBackground = null;
		target.hotShareMemeButtonIcon = null;
		target.hotShareMemeButtonRippleView = null;

		// clickableView is set in the constructor, so it is non-null whenever the target check
		// above has passed.
		clickableView.setOnClickListener(null);
		clickableView = null;
	}
}
