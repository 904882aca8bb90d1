/*
 * Holder for a list item with a single studio button. The owner supplies a Kotlin callback, a tap
 * on the button invokes it, and unbind drops the callback before the base class unbinds its views.
 */
package mobi.garlavel.gallery.items.elements.studio.button;

import android.view.View;

import butterknife.OnClick;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;

public final class ElementStudioBViewHolder extends BaseViewHolder {
    /**
     * Optional callback; stays null until set and again after unbind.
     */
    private Function0<Unit> onStudioClickListener;
    private HashMap _$_findViewCache;

    public ElementStudioBViewHolder(View view) {
        super(view);
    }

    public final void setOnStudioClickListener(Function0<Unit> onStudioClickListener) {
        this.onStudioClickListener = onStudioClickListener;
    }

    /**
     * A tap with no listener set is ignored, and the callback's Unit result is not used.
     */
    @OnClick({R.id.elementStudioButton})
    public final void onStudioClicked() {
        Function0<Unit> listener = this.onStudioClickListener;
        if(listener != null) {
            Unit result = listener.invoke();
        }
    }

    @Override
    public void unbind() {
        // Cleared first so the holder no longer keeps the callback, or anything it captures, once
        // its views are released.
        this.onStudioClickListener = null;
        super.unbind();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cachedView = (View)this._$_findViewCache.get(id);
        View view;
        if(cachedView == null) {
            view = this.getContainerView();
            if(view == null) {
                cachedView = null;
            } else {
                cachedView = view.findViewById(id);
                this._$_findViewCache.put(id, cachedView);
                view = cachedView;
            }
        } else {
            view = cachedView;
        }

        return view;
    }
}
