/*
 * Holds the action bar and recycler of the digests list screen and forwards the back button tap to
 * an action set from outside. Its binding class fills the view fields and attaches a listener that
 * calls onDigestsListBackPressed, which runs the stored action if one is set. The getters throw
 * when the views are not bound. findViewById keeps a per-id cache of views found under the
 * container view.
 */
package mobi.garlavel.digests.view.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.core.ui.view.holder.base.BindableViewHolder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DigestsListViewHolder extends BindableViewHolder {
    @BindView(R.id.digestsListActionBar)
    public FrameLayout digestsListActionBar;
    @BindView(R.id.digestsListRecycler)
    public RecyclerView digestsListRecycler;
    /**
     * Null by default and whenever setOnBackPressed receives null, in which case the back tap is
     * ignored; this class does not clear it on unbind.
     */
    private Function0<Unit> backPressedAction;
    private HashMap viewCache;

    public DigestsListViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setOnBackPressed(@Nullable Function0<Unit> action) {
        this.backPressedAction = action;
    }

    @NotNull
    public final FrameLayout getDigestsListActionBar() {
        FrameLayout frameLayout = digestsListActionBar;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("digestsListActionBar");
        throw null;
    }

    @NotNull
    public final RecyclerView getDigestsListRecycler() {
        RecyclerView recyclerView = digestsListRecycler;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("digestsListRecycler");
        throw null;
    }

    /**
     * Called through the listener the binding puts on the back view; the returned Unit is
     * discarded.
     */
    @OnClick({2131296724})
    public final void onDigestsListBackPressed() {
        Function0<Unit> function0 = backPressedAction;
        if (function0 != null) {
            Unit invoke = function0.invoke();
        }
    }

    /**
     * The first call for an id searches the container and stores the hit; later calls return the
     * stored view. A null container returns null without caching anything.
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
