package mobi.garlavel.comments.views;

import android.view.View;

import mobi.garlavel.view.DotsView;

/** A reply's row: the smiles and the dots that mark its level. */
public class AnswersCommentViews extends SmilyCommentViews {

    DotsView dotsView;
    View dotsLayout;

    public AnswersCommentViews(View view) {
        super(view);
    }
}
