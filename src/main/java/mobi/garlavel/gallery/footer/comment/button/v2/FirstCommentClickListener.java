package mobi.garlavel.gallery.footer.comment.button.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The click of one of the footer's views, bound by CommentsFooter2ViewHolder_ViewBinding: opens the comments. */
final class FirstCommentClickListener extends DebouncingOnClickListener {
    private final CommentsFooter2ViewHolder holder;

    FirstCommentClickListener(CommentsFooter2ViewHolder_ViewBinding binding, CommentsFooter2ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onButtonClicked();
    }
}
