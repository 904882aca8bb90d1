package mobi.garlavel.gallery.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CopyrightAVContentFragment_ViewBinding extends AVContentFragment_ViewBinding {
	private CopyrightAVContentFragment target;

	private View copyrightContainerView;

	@UiThread
	public CopyrightAVContentFragment_ViewBinding(final CopyrightAVContentFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.copyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyrightView'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.copyrightContainer, "field 'copyrightContainer' and method 'onCopyrightClick'");
		target.copyrightContainer = view;
		copyrightContainerView = view;
		// The debouncing listener suppresses rapid repeat clicks before it calls onCopyrightClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onCopyrightClick();
			}
		});
	}

	@Override
	public void unbind() {
		CopyrightAVContentFragment target = this.target;
		// A second unbind finds target null and throws; this class clears its own fields and
		// listener before super.unbind clears the parent's.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.copyrightView = null;
		target.copyrightContainer = null;

		copyrightContainerView.setOnClickListener(null);
		copyrightContainerView = null;

		super.unbind();
	}
}
