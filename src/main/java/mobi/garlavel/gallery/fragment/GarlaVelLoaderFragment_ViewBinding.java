/*
 * Connects GarlaVelLoaderFragment's views, click handlers and resource values to a source view
 * using ButterKnife utilities, and releases them all in unbind. The constructor sets each field
 * and listener, and unbind nulls the fields and removes the listeners.
 */
package mobi.garlavel.gallery.fragment;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class GarlaVelLoaderFragment_ViewBinding extends ToolbarFragment_ViewBinding {
	/**
	 * Becomes null after unbind, so a second unbind can be detected.
	 */
	private GarlaVelLoaderFragment target;

	/**
	 * Kept only so unbind can remove their click listeners.
	 */
	private View reposterNickView;
	private View headerCreatorLayoutView;

	public GarlaVelLoaderFragment_ViewBinding(final GarlaVelLoaderFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view has a different type, so
		// the layout must contain all these views.
		target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
		target.viewStub = Utils.findRequiredViewAsType(source, R.id.gallery_not_loaded_stub, "field 'viewStub'", ViewStub.class);
		target.creatorAvatar = Utils.findRequiredViewAsType(source, R.id.creatorAvatar, "field 'creatorAvatar'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.reposterNick, "field 'reposterNick' and method 'onReposterNickClick'");
		target.reposterNick = Utils.castView(view, R.id.reposterNick, "field 'reposterNick'", TextView.class);
		reposterNickView = view;
		// DebouncingOnClickListener ignores a second click that comes right after the first.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onReposterNickClick();
			}
		});
		target.repostHeader = Utils.findRequiredViewAsType(source, R.id.repostHeader, "field 'repostHeader'", LinearLayout.class);
		target.authorNick = Utils.findRequiredViewAsType(source, R.id.authorNick, "field 'authorNick'", TextView.class);
		view = Utils.findRequiredView(source, R.id.headerCreatorLayout, "field 'headerCreatorLayout' and method 'onHeaderCreatorClick'");
		target.headerCreatorLayout = view;
		headerCreatorLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onHeaderCreatorClick();
			}
		});

		// Resource values are read here once, from the source view's context.
		Resources res = source.getContext().getResources();
		target.headerHeight = res.getDimensionPixelSize(R.dimen.gallery_header_height);
		target.animationDuration = res.getInteger(R.integer.animation_duration_100);
	}

	@Override
	public void unbind() {
		GarlaVelLoaderFragment target = this.target;
		if (target == null) {
			// Calling unbind twice fails here.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.progressView = null;
		target.viewStub = null;
		target.creatorAvatar = null;
		target.reposterNick = null;
		target.repostHeader = null;
		target.authorNick = null;
		target.headerCreatorLayout = null;

		// Removing the listeners frees the callbacks that still point to the fragment.
		reposterNickView.setOnClickListener(null);
		reposterNickView = null;
		headerCreatorLayoutView.setOnClickListener(null);
		headerCreatorLayoutView = null;

		super.unbind();
	}
}
