/*
 * Holds the title text view of a pack header row in the digest list. The binding class fills the
 * public field. The getter returns that field, or throws an uninitialized-property exception when
 * it is null. findViewById caches view lookups per id against the container view.
 */
package mobi.garlavel.digests.view.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import common.core.ui.view.holder.base.BindableViewHolder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

import org.jetbrains.annotations.NotNull;

public final class DigestsListPackHeaderViewHolder extends BindableViewHolder {
    @BindView(R.id.digestPackTitle)
    public TextView digestGroupTitle;
    private HashMap viewCache;

    public DigestsListPackHeaderViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @NotNull
    public final TextView getDigestGroupTitle() {
        TextView textView = digestGroupTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("digestGroupTitle");
        throw null;
    }

    /**
     * The first lookup of an id searches the container and stores the hit. A null container
     * returns null and caches nothing, so a later call tries the lookup again.
     */
    @Override // BindableViewHolder
    public View findViewById(int i2) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i2));
        if (view == null) {
            View view2 = getContainerView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            this.viewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }
}
