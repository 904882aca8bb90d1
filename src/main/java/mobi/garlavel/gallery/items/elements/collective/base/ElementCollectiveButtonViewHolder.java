/*
 * Holds the single collective button of a gallery element. The button is exposed through a getter
 * that throws while the field is unbound, and view lookups are cached by id.
 */
package mobi.garlavel.gallery.items.elements.collective.base;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;

public final class ElementCollectiveButtonViewHolder extends BaseViewHolder {
	@BindView(R.id.elementCollectiveButton)
	public Button elementCollectiveButton;
	/**
	 * Created on the first findCachedViewById. Misses are looked up in the container view and
	 * stored; with no container, the call returns null.
	 */
	private HashMap viewCache;

	public ElementCollectiveButtonViewHolder(View view) {
		super(view);
		Intrinsics.checkParameterIsNotNull(view, "view");
	}

	public final Button getElementCollectiveButton() {
		Button button = this.elementCollectiveButton;
		if (button != null) {
			return button;
		}
		Intrinsics.throwUninitializedPropertyAccessException("elementCollectiveButton");
		throw null;
	}

	@Override
	public View findCachedViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view == null) {
			View containerView = getContainerView();
			if (containerView == null) {
				return null;
			}
			View findViewById = containerView.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), findViewById);
			return findViewById;
		}
		return view;
	}
}
