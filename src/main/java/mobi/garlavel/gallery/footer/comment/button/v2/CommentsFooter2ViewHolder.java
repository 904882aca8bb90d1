/*
 * Holds a comments footer row with three text views: a comments button, a first-comment preview
 * and a variant button. A click on any of them runs the openCommentsAction given at construction,
 * so all three run the same action. The binding class fills the fields, and they are read through
 * getters that throw while unbound; views can also be fetched through an id-keyed cache.
 */
package mobi.garlavel.gallery.footer.comment.button.v2;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import core.ui.list.view.holder.base.ContainerViewHolder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

public final class CommentsFooter2ViewHolder extends ContainerViewHolder {
    @BindView(R.id.commentsButton)
    public TextView commentsButton;
    @BindView(R.id.firstCommentView)
    public TextView firstCommentView;
    @BindView(R.id.commentsButtonVariantC)
    public TextView commentsButtonVariantC;

    private HashMap viewCache;
    /**
     * Final and set only in the constructor, so every click uses the action the holder was built
     * with.
     */
    private final Function0<Unit> openCommentsAction;

    public CommentsFooter2ViewHolder(View view, Function0<Unit> openCommentsAction) {
        super(view);
        this.openCommentsAction = openCommentsAction;
    }

    public final TextView getCommentsButton() {
        TextView textView = commentsButton;
        if (textView == null) {
            // Thrown when the binding has not run or has been undone; the throw below is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("commentsButton");
            throw null;
        }
        return textView;
    }

    public final TextView getCommentsButtonVariantC() {
        TextView textView = commentsButtonVariantC;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsButtonVariantC");
            throw null;
        }
        return textView;
    }

    public final TextView getFirstCommentView() {
        TextView textView = firstCommentView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstCommentView");
            throw null;
        }
        return textView;
    }

    @OnClick({R.id.commentsButton, R.id.commentsButtonVariantC, R.id.firstCommentView})
    public final void onButtonClicked() {
        openCommentsAction.invoke();
    }

    // Looks views up in the container once and caches them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        // A lookup that finds nothing is cached as null and retried on the next call.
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
