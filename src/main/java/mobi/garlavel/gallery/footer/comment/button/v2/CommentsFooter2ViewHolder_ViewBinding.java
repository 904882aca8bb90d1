/*
 * Binds a CommentsFooter2ViewHolder to its layout: for each of three ids it finds the required
 * view, casts it to TextView for the holder's field, keeps the raw view and attaches a click
 * listener. unbind, allowed once, nulls the holder's fields, detaches every listener and drops the
 * kept views.
 */
package mobi.garlavel.gallery.footer.comment.button.v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class CommentsFooter2ViewHolder_ViewBinding implements Unbinder {
    private CommentsFooter2ViewHolder target;
    /**
     * Kept apart from the holder's fields, which unbind nulls first, so the listeners can still be
     * removed afterwards.
     */
    private View commentsButtonView;
    private View firstCommentView;
    private View commentsButtonVariantCView;

    public CommentsFooter2ViewHolder_ViewBinding(CommentsFooter2ViewHolder commentsFooter2ViewHolder, View view) {
        this.target = commentsFooter2ViewHolder;
        // Throws if the layout has no such view; the message names the field and method that
        // needed it.
        View buttonView = Utils.findRequiredView(view, R.id.commentsButton,
                "field 'commentsButton' and method 'onButtonClicked'");
        // castView checks that the view is a TextView and fails with this description otherwise.
        commentsFooter2ViewHolder.commentsButton = Utils.castView(buttonView, R.id.commentsButton, "field 'commentsButton'",
                TextView.class);
        commentsButtonView = buttonView;
        // Each view gets its own listener object, built from this binding and the holder.
        buttonView.setOnClickListener(new CommentsButtonClickListener(this, commentsFooter2ViewHolder));
        View commentView = Utils.findRequiredView(view, R.id.firstCommentView,
                "field 'firstCommentView' and method 'onButtonClicked'");
        commentsFooter2ViewHolder.firstCommentView = Utils.castView(commentView, R.id.firstCommentView,
                "field 'firstCommentView'", TextView.class);
        firstCommentView = commentView;
        commentView.setOnClickListener(new FirstCommentClickListener(this, commentsFooter2ViewHolder));
        View variantCView = Utils.findRequiredView(view, R.id.commentsButtonVariantC,
                "field 'commentsButtonVariantC' and method 'onButtonClicked'");
        commentsFooter2ViewHolder.commentsButtonVariantC = Utils.castView(variantCView, R.id.commentsButtonVariantC,
                "field 'commentsButtonVariantC'", TextView.class);
        commentsButtonVariantCView = variantCView;
        variantCView.setOnClickListener(new CommentsButtonVariantCClickListener(this, commentsFooter2ViewHolder));
    }

    @Override
    public void unbind() {
        CommentsFooter2ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;
        holder.commentsButton = null;
        holder.firstCommentView = null;
        holder.commentsButtonVariantC = null;
        commentsButtonView.setOnClickListener(null);
        commentsButtonView = null;
        firstCommentView.setOnClickListener(null);
        firstCommentView = null;
        commentsButtonVariantCView.setOnClickListener(null);
        commentsButtonVariantCView = null;
    }
}
