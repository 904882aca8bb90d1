package mobi.garlavel.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * A tab that shows only its text.
 */
public class TextTabItem extends FragmentTabWidget.Tab {

	public TextTabItem(@LayoutRes int layoutId, @Nullable String text) {
		super(layoutId, text);
	}
}
