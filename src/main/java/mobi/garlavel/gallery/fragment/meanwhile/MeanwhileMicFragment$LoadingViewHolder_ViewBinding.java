/*
 * ButterKnife view binding for the loading row holder: the constructor looks up the progress bar
 * in the row's view and assigns it to the holder, and unbind clears that reference.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MeanwhileMicFragment$LoadingViewHolder_ViewBinding implements Unbinder {
	private MeanwhileMicFragment.LoadingViewHolder target;

	public MeanwhileMicFragment$LoadingViewHolder_ViewBinding(MeanwhileMicFragment.LoadingViewHolder target, View source) {
		this.target = target;

		// The lookup needs a view with this id that is a DelayedProgressBar; the description
		// string is used when it fails.
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", DelayedProgressBar.class);
	}

	@Override
	public void unbind() {
		MeanwhileMicFragment.LoadingViewHolder target = this.target;
		// The target is cleared on the first unbind, so a second call throws instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progressBar = null;
	}
}
