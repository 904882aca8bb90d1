/*
 * Loads the menu arrow and back arrow drawables into the holder from a context, and the deprecated
 * constructor just uses the view's context.
 */
package mobi.garlavel.main.menu.regular;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class MenuToolbarResourcesHolder_ViewBinding implements Unbinder {

	@Deprecated
	public MenuToolbarResourcesHolder_ViewBinding(MenuToolbarResourcesHolder holder, View source) {
		this(holder, source.getContext());
	}

	public MenuToolbarResourcesHolder_ViewBinding(MenuToolbarResourcesHolder holder, Context context) {
		holder.mMenuIcon = ContextCompat.getDrawable(context, R.drawable.arrow_menu_small);
		holder.mBackIcon = ContextCompat.getDrawable(context, R.drawable.arrow_back);
	}

	/**
	 * No views or listeners are kept, so there is nothing to release.
	 */
	@Override
	public void unbind() {
	}
}
