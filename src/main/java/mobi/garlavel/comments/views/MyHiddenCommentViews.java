package mobi.garlavel.comments.views;

import android.view.View;
import android.widget.TextView;

/** An own comment that moderation hid: the own row with the hide reason. */
public class MyHiddenCommentViews extends MyCommentViews {

    TextView reasonView;
    View hideReasonLayout;

    public MyHiddenCommentViews(View view) {
        super(view);
    }
}
