/*
 * Holds the views of one digest item row and forwards its two clicks to actions set from outside.
 * Its binding class fills the public view fields and adds click listeners that call
 * onDigestClicked and onRetryClicked, which run the stored actions if there are any. The getters
 * return the bound views and throw if they are read before binding or after the binding is
 * cleared. unbind drops both actions before the base class unbinds, and findViewById caches
 * lookups made against the container view.
 */
package mobi.garlavel.digests.view.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class DigestItemViewHolder extends BindableViewHolder {
    @BindView(R.id.digestItemImage)
    public ImageView background;
    @BindView(R.id.digestItemCommentators)
    public TextView commentators;
    @BindView(R.id.digestItemCommentsCount)
    public TextView commentsCount;
    @BindView(R.id.digestItemError)
    public ViewGroup errorGroup;
    /**
     * Run by onRetryClicked; while it is null, retry taps do nothing.
     */
    private Function0<Unit> retryClickAction;
    /**
     * Maps view ids, boxed as Integer, to the View found for that id under the container view;
     * created lazily on the first findViewById call.
     */
    private HashMap viewCache;
    @BindView(R.id.digestItemNewBadge)
    public View newBadge;
    @BindView(R.id.digestItemProgress)
    public ViewGroup progressGroup;
    @BindView(R.id.digestItemRoot)
    public ViewGroup root;
    @BindView(R.id.digestItemSmilesCount)
    public TextView smilesCount;
    @BindView(R.id.digestItemTitle)
    public TextView title;
    @BindView(R.id.digestItemUnreadsBadge)
    public TextView unreadsBadge;
    /**
     * Run by onDigestClicked; it stays null until setOnDigestClicked is called, so taps before
     * that are ignored.
     */
    private Function0<Unit> digestClickAction;

    public DigestItemViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    /**
     * Passing null clears the action; the last value set wins.
     */
    public final void setOnDigestClicked(@Nullable Function0<Unit> action) {
        this.digestClickAction = action;
    }

    public final void setOnRetryClicked(@Nullable Function0<Unit> action) {
        this.retryClickAction = action;
    }

    /**
     * Every getter follows the same rule: a bound field is returned as is, while a null field,
     * before binding or after unbind, raises an uninitialized-property exception naming the field,
     * so callers never receive null.
     */
    @NotNull
    public final ImageView getBackground() {
        ImageView img = background;
        if (img != null) {
            return img;
        }
        // The helper always throws; the throw null after it is never reached and only lets the
        // method end without returning a value.
        Intrinsics.throwUninitializedPropertyAccessException("background");
        throw null;
    }

    @NotNull
    public final TextView getCommentators() {
        TextView textView = commentators;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commentators");
        throw null;
    }

    @NotNull
    public final TextView getCommentsCount() {
        TextView textView = commentsCount;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commentsCount");
        throw null;
    }

    @NotNull
    public final ViewGroup getErrorGroup() {
        ViewGroup viewGroup = errorGroup;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorGroup");
        throw null;
    }

    @NotNull
    public final View getNewBadge() {
        View view = newBadge;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newBadge");
        throw null;
    }

    @NotNull
    public final ViewGroup getProgressGroup() {
        ViewGroup viewGroup = progressGroup;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressGroup");
        throw null;
    }

    @NotNull
    public final ViewGroup getRoot() {
        ViewGroup viewGroup = root;
        if (viewGroup != null) {
            return viewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    @NotNull
    public final TextView getSmilesCount() {
        TextView textView = smilesCount;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("smilesCount");
        throw null;
    }

    @NotNull
    public final TextView getTitle() {
        TextView textView = title;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    @NotNull
    public final TextView getUnreadsBadge() {
        TextView textView = unreadsBadge;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unreadsBadge");
        throw null;
    }

    /**
     * Reached through the listener the binding puts on the root view; the action's Unit result is
     * ignored.
     */
    @OnClick({2131296717})
    public final void onDigestClicked() {
        Function0<Unit> function0 = digestClickAction;
        if (function0 != null) {
            Unit invoke = function0.invoke();
        }
    }

    /**
     * Reached through the listener on the retry view; a null action makes the tap a no-op.
     */
    @OnClick({2131296716})
    public final void onRetryClicked() {
        Function0<Unit> function0 = retryClickAction;
        if (function0 != null) {
            Unit invoke = function0.invoke();
        }
    }

    /**
     * Clearing the actions first means a click that arrives after unbind does nothing; the base
     * class then finishes the unbinding.
     */
    @Override // BindableViewHolder
    public void unbind() {
        this.digestClickAction = null;
        this.retryClickAction = null;
        super.unbind();
    }

    /**
     * The first call for an id searches the container view and stores the result; a second call
     * returns the stored view without searching. A null container returns null and caches nothing.
     * A null search result is stored, but it reads back as a miss, so that id is searched again
     * each time.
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
