/*
 * Binds a FreeCropImageFragment's image view, progress bar and next-action click listener to views
 * found in a source view, on top of the toolbar bindings. The constructor wires everything once,
 * and unbind reverses it in reverse order before the superclass clears its own bindings.
 */
package mobi.garlavel.studio.crop.free;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class FreeCropImageFragment_ViewBinding extends ToolbarFragment_ViewBinding {

	private FreeCropImageFragment target;
	/**
	 * Kept so unbind can detach the click listener it set.
	 */
	private View nextView;

	public FreeCropImageFragment_ViewBinding(FreeCropImageFragment target, View source) {
		super(target, source);
		this.target = target;

		target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", FreeCropImageView.class);
		target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", DelayedProgressBar.class);

		View view;
		view = Utils.findRequiredView(source, R.id.action_view, "method 'onNextClick'");
		nextView = view;
		view.setOnClickListener(new NextClickListener(this, target));
	}

	@Override
	public void unbind() {
		FreeCropImageFragment target = this.target;
		// A second unbind call fails here, because the first one nulled target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.imageView = null;
		target.progress = null;

		// Detaching the listener stops the action view from still holding the fragment after
		// unbinding.
		nextView.setOnClickListener(null);
		nextView = null;

		super.unbind();
	}
}
