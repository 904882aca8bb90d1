package mobi.garlavel.gallery.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The long intro's binding's click on its shuffle placeholder: the controller's handler.
 */
final class ShuffleClickListener extends DebouncingOnClickListener {

	private final LongIntroViewController target;

	ShuffleClickListener(LongIntroViewController_ViewBinding binding, LongIntroViewController target) {
		this.target = target;
	}

	@Override
	public void doClick(View p0) {
		target.onShufflePlaceholderClick();
	}
}
