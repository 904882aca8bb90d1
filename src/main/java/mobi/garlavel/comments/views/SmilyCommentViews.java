package mobi.garlavel.comments.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A comment row with its smile and unsmile buttons and the smiles counter. */
public class SmilyCommentViews extends CommentViews {

    ImageView smileUp;
    ImageView smileDown;
    TextView smilesCountView;
    View smilesLayout;
    View smileContainer;
    View unsmileContainer;

    public SmilyCommentViews(View view) {
        super(view);
    }
}
