/*
 * Holds the views of a studio element row and turns taps on any of seven content-type layouts into
 * one callback that receives the tapped layout's view id. The companion binding class fills the
 * two bound view fields and routes each option's click to onCreateContentClicked. The owner
 * supplies contentClickListener, and unbind drops it before the base class releases the bindings.
 * findViewCached keeps a lazily created per-holder map from id to view.
 */
package mobi.garlavel.gallery.items.elements.studio.c;

import android.view.View;

import app.common.ui.recycler.holder.butterknife.ButterKnifeViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

public final class ElementStudioDViewHolder extends ButterKnifeViewHolder {
    /**
     * Null until setContentClickListener is called and again after unbind; while null, option taps
     * are ignored.
     */
    private Function1<? super Integer, Unit> contentClickListener;
    private HashMap viewCache;
    @BindView(R.id.closeStudioBottom)
    public View closeStudioBottom;
    @BindView(R.id.studioLayout)
    public View studioLayout;

    public ElementStudioDViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setContentClickListener(Function1<? super Integer, Unit> function1) {
        this.contentClickListener = function1;
    }

    public final View getCloseStudioBottom() {
        // Throws an uninitialized-property exception naming the field when it is null, for example
        // before binding or after unbind, so callers never get a null view.
        View view = this.closeStudioBottom;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeStudioBottom");
            throw null;
        }
        return view;
    }

    public final View getStudioLayout() {
        View view = this.studioLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studioLayout");
            throw null;
        }
        return view;
    }

    @OnClick({R.id.studio_upload_gif_layout, R.id.studio_caption_layout, R.id.studio_upload_image_layout, R.id.studio_gif_caption_layout, R.id.studio_upload_video_layout, R.id.studio_meme_layout, R.id.studio_rage_comics_layout})
    public final void onCreateContentClicked(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Function1 function1 = this.contentClickListener;
        if (function1 != null) {
            // The id is boxed to Integer. A tap on the meme layout passes R.id.studio_meme_layout,
            // so one listener can branch on which of the seven options was chosen.
            function1.invoke(view.getId());
        }
    }

    @Override // ButterKnifeViewHolder
    public void unbind() {
        // Cleared first so the holder stops referencing the owner's callback once it is unbound.
        this.contentClickListener = null;
        super.unbind();
    }

    // Looks up child views of the container by id and caches them.
    @Override // ButterKnifeViewHolder
    public View findViewCached(int id) {
        // The map is created on the first lookup. A missing container returns null without
        // caching. A null from findViewById is stored, but the next call looks it up again because
        // get returns null.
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
