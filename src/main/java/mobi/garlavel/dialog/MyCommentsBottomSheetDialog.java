/*
 * Shows the comment actions sheet for the user's own comment, with delete visible and reply and
 * report hidden. It reuses the parent's layout and inherited fields, and only changes which
 * actions appear.
 */
package mobi.garlavel.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.Comment;

public class MyCommentsBottomSheetDialog extends NewCommentsBottomSheetDialog {

    @BindView(R.id.comments_bottom_sheet_reply)
    protected LinearLayout commentsReply;

    @BindView(R.id.comments_bottom_sheet_report)
    protected LinearLayout commentsReport;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_comments_bottom_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);
        initToolbar(savedInstanceState);
        // On recreation, restores the comment and ownership flag from the keys "comment" and
        // "own.comment". On first creation they are left untouched.
        if (savedInstanceState != null) {
            comment = savedInstanceState.getParcelable("comment");
            isOwnComment = savedInstanceState.getBoolean("own.comment");
        }
        // Applied on every creation, so a restored sheet shows the same three-action state.
        deleteLayout.setVisibility(View.VISIBLE);
        commentsReply.setVisibility(View.GONE);
        commentsReport.setVisibility(View.GONE);
        return view;
    }
}
