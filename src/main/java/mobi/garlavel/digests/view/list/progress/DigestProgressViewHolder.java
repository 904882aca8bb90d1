/*
 * Holds the loading row of a digest list, exposing only its bound progress container plus an
 * id-keyed cache of views looked up in the container view.
 */
package mobi.garlavel.digests.view.list.progress;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import core.ui.list.view.holder.base.ContainerViewHolder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

public final class DigestProgressViewHolder extends ContainerViewHolder {
    @BindView(R.id.listProgressContainer)
    public ViewGroup progressContainer;

    private HashMap viewCache;

    public DigestProgressViewHolder(View view) {
        super(view);
    }

    public final ViewGroup getProgressContainer() {
        ViewGroup viewGroup = progressContainer;
        if (viewGroup == null) {
            // Reached before binding or after unbind, both of which leave the field null; the
            // helper throws, so the next line never runs.
            Intrinsics.throwUninitializedPropertyAccessException("progressContainer");
            throw null;
        }
        return viewGroup;
    }

    // Looks views up in the container once and caches them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        // A view that is not found is cached as null and so is searched for again next time.
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
