package mobi.garlavel.comments.views;

import android.view.View;

/** A row of the own comments list: the smiles and the commented content's thumb. */
public class MyCommentViews extends SmilyCommentViews {

    View thumbLayout;
    View innerThumbLayout;

    public MyCommentViews(View view) {
        super(view);
    }
}
