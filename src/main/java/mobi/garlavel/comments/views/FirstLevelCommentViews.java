package mobi.garlavel.comments.views;

import android.view.View;
import android.widget.TextView;

/** A first-level comment's row: the smiles and the replies link. */
public class FirstLevelCommentViews extends SmilyCommentViews {

    TextView repliesTextView;
    View repliesContainer;

    public FirstLevelCommentViews(View view) {
        super(view);
    }
}
