/*
 * Holds the error row of a digest list: a bound container plus a retry action that the owner sets
 * after creation. A click handled by onRetryClicked runs the action only when one is set, and
 * unbind clears it, so later clicks do nothing. Views can also be fetched through an id-keyed
 * cache kept per holder.
 */
package mobi.garlavel.digests.view.list.error;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import core.ui.list.view.holder.base.ContainerViewHolder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

public final class DigestErrorViewHolder extends ContainerViewHolder {
    @BindView(R.id.listErrorContainer)
    public ViewGroup errorContainer;

    private HashMap viewCache;
    private Function0<Unit> retryAction;

    public DigestErrorViewHolder(View view) {
        super(view);
    }

    public final void setRetryAction(Function0<Unit> value) {
        retryAction = value;
    }

    public final ViewGroup getErrorContainer() {
        ViewGroup viewGroup = errorContainer;
        if (viewGroup == null) {
            // The helper throws, so the throw below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("errorContainer");
            throw null;
        }
        return viewGroup;
    }

    @OnClick({2131297065})
    public final void onRetryClicked() {
        Function0<Unit> action = retryAction;
        if (action != null) {
            Unit result = action.invoke();
        }
    }

    @Override
    public void unbind() {
        retryAction = null;
        super.unbind();
    }

    // Looks views up in the container once and caches them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        // A view that is not found is stored as null, which reads back as a miss, so it is
        // searched for again on each call; with no container view nothing is cached and null is
        // returned.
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
