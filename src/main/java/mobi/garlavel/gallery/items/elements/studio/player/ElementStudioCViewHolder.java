/*
 * Holder for an item that pairs an ExoPlayer PlayerView with a studio button. The binding class
 * fills the player field and routes button taps here, where they invoke an optional Kotlin
 * callback. unbind clears that callback before the base class unbinds, and an id cache serves view
 * lookups inside the container view.
 */
package mobi.garlavel.gallery.items.elements.studio.player;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;

public final class ElementStudioCViewHolder extends BaseViewHolder {
    @BindView(R.id.elementStudioPlayerView)
    public PlayerView elementStudioPlayerView;
    /**
     * Null until setOnStudioClickListener is called and again after unbind.
     */
    private Function0<Unit> onStudioClickListener;
    private HashMap _$_findViewCache;

    public ElementStudioCViewHolder(View view) {
        super(view);
    }

    public final void setOnStudioClickListener(Function0<Unit> onStudioClickListener) {
        this.onStudioClickListener = onStudioClickListener;
    }

    public final PlayerView getElementStudioPlayerView() {
        return this.elementStudioPlayerView;
    }

    /**
     * Ignores taps while no callback is set.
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
        this.onStudioClickListener = null;
        super.unbind();
    }

    /**
     * Looks each id up once in the container view and reuses the result; null results are stored
     * but searched again, and a missing container yields null.
     */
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
