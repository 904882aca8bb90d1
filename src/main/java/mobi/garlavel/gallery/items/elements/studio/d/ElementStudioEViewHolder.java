/*
 * Holds a studio entry row whose single tappable area, the circles view, forwards taps to an
 * optional no-argument callback that the owner sets. The companion binding wires that view's click
 * to onStudioClicked. unbind clears the callback before the base class releases the bindings, and
 * findViewCached memoizes id lookups in a lazily created map.
 */
package mobi.garlavel.gallery.items.elements.studio.d;

import android.view.View;

import app.common.ui.recycler.holder.butterknife.ButterKnifeViewHolder;

import butterknife.OnClick;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

public final class ElementStudioEViewHolder extends ButterKnifeViewHolder {
    private Function0<Unit> clickListener;
    private HashMap viewCache;

    public ElementStudioEViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setClickListener(Function0<Unit> function0) {
        this.clickListener = function0;
    }

    @OnClick({R.id.elementStudioCircles})
    public final void onStudioClicked() {
        // Null until setClickListener is called and again after unbind; a tap then does nothing.
        Function0 function0 = this.clickListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // ButterKnifeViewHolder
    public void unbind() {
        this.clickListener = null;
        super.unbind();
    }

    // Looks up child views of the container by id and caches them.
    @Override // ButterKnifeViewHolder
    public View findViewCached(int id) {
        // A null container returns null uncached. A null lookup result is cached but looked up
        // again on the next call, because get returns null.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
