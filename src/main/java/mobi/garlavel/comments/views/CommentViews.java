package mobi.garlavel.comments.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The views of one comment row, bound from the row's view by its generated binding; the
 * subclasses add the parts of their row types (smiles, replies, dots, own-comment thumb, hide
 * reason).
 */
public class CommentViews {

    private final Unbinder unbinder;

    public CommentViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    public void unbind() {
        unbinder.unbind();
    }
}
