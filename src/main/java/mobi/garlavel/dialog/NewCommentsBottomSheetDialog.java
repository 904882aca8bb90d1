/*
 * Shows a bottom sheet of actions for one comment and chooses which action rows are visible from
 * the flags in CommentsBottomSheetDialogParameters. The parameters come from setParams before the
 * sheet is shown, or from the saved-state bundle after recreation. onCreateView reads them right
 * after ButterKnife binds the layout. Each row's click sends a numeric action code and the comment
 * to the parent fragment, which must implement CommentActionsListener, and then dismisses the
 * sheet. On dismissal an optional DismissListener is told, and onDestroy releases the view
 * bindings.
 */
package mobi.garlavel.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.ViewVisibility;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.comments.CommentActionsListener;
import mobi.garlavel.comments.CommentsBottomSheetDialogParameters;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.social.auth.AuthManager;

public class NewCommentsBottomSheetDialog extends BottomSheetDialogFragment {

    @BindView(R.id.comments_bottom_sheet_delete)
    protected LinearLayout deleteLayout;

    @BindView(R.id.comments_bottom_sheet_reply)
    protected LinearLayout replyLayout;

    @BindView(R.id.comments_bottom_sheet_report)
    protected LinearLayout reportLayout;

    @BindView(R.id.comments_bottom_sheet_profile)
    protected LinearLayout profileLayout;

    @BindView(R.id.comments_bottom_sheet_select)
    protected LinearLayout selectionLayout;

    @BindView(R.id.comments_bottom_sheet_edit)
    protected LinearLayout editLayout;

    @BindView(R.id.comments_bottom_sheet_ban)
    protected LinearLayout banLayout;

    @BindView(R.id.deletion_text)
    protected TextView deletionTextView;
    protected Unbinder unbinder;
    protected DismissListener dismissListener;

    /**
     * Must be non-null by the time onCreateView runs, which reads its flags without a check.
     */
    protected CommentsBottomSheetDialogParameters params;

    /** The comment of the sheet and whether it is the account's own (the own-comments sheet reads them). */
    protected Comment comment;
    protected boolean isOwnComment;

    public NewCommentsBottomSheetDialog() {
    }

    public void setParams(CommentsBottomSheetDialogParameters params) {
        this.params = params;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // restoreParams reads back only "dialog.params"; initToolbar derives comment and
        // isOwnComment again from it.
        outState.putParcelable("dialog.params", params);
        outState.putParcelable("comment", comment);
        outState.putBoolean("own.comment", isOwnComment);
    }

    protected void restoreParams(Bundle savedInstanceState) {
        // A null bundle means a fresh sheet, so the value passed to setParams is kept.
        if (savedInstanceState != null) {
            params = savedInstanceState.getParcelable("dialog.params");
        }
    }

    /**
     * The sheet has no toolbar of its own: this sets up its head, the comment of the (restored)
     * parameters and whether the account may edit it, that is, whether it is its own.
     */
    protected void initToolbar(Bundle savedInstanceState) {
        restoreParams(savedInstanceState);
        // If parameters were neither set nor saved, comment and isOwnComment keep their earlier
        // values.
        if (params != null) {
            comment = params.comment;
            isOwnComment = params.canEdit;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_comments_bottom_sheet, container, false);
        // Binding must come before any use of the layout fields below; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        restoreParams(savedInstanceState);

        // A blocking sheet keeps the delete row and hides reply, report, edit and selection.
        // Profile, ban and the deletion label keep their inflated state.
        if (params.canBlockUser) {
            deleteLayout.setVisibility(View.VISIBLE);

            replyLayout.setVisibility(View.GONE);
            reportLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            selectionLayout.setVisibility(View.GONE);
        } else {
            if (params.canReply) {
                // The deletion label reads as delete when the account may reply, and as remove
                // otherwise.
                deletionTextView.setText(view.getResources().getString(R.string.comments_comment_action_delete));
                reportLayout.setVisibility(View.GONE);
                profileLayout.setVisibility(View.GONE);
                banLayout.setVisibility(View.GONE);
                // Editing is allowed only within 15 minutes after posting
                boolean expirationEditTime = System.currentTimeMillis() / 1000 - params.comment.date >= TimeUnit.MINUTES.toSeconds(15);
                if (expirationEditTime || params.comment.num.smiles > 0 || params.canDelete) {
                    editLayout.setVisibility(View.GONE);
                } else {
                    editLayout.setVisibility(View.VISIBLE);
                }
            } else {
                deletionTextView.setText(view.getResources().getString(R.string.comments_comment_action_remove));
                // The profile row is switched on only for a present author who is neither banned
                // nor deleted; otherwise it keeps its inflated state.
                if (params.comment.user != null && !params.comment.user.is_banned && !params.comment.user.is_deleted) {
                    profileLayout.setVisibility(View.VISIBLE);
                }
                editLayout.setVisibility(View.GONE);
            }

            // A signed-in account may ban. This overrides the GONE set on banLayout in the reply
            // branch above.
            boolean isAuthorized = !AuthManager.getInstance().isUnauthorized();
            ViewVisibility.setVisible(banLayout, isAuthorized);

            // Delete shows when the account may reply or edit, so a report-only sheet has no
            // delete row.
            if (params.canReply || params.canEdit) {
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                deleteLayout.setVisibility(View.GONE);
            }

            // Replies nested 30 or more deep and deleted comments get no reply row; for example, a
            // reply at depth 29 still shows it.
            if (params.comment != null && (params.comment.is_reply && params.comment.depth >= 30) || (params.comment != null && params.comment.isDeleted())) {
                replyLayout.setVisibility(View.GONE);
            } else {
                replyLayout.setVisibility(View.VISIBLE);
            }

            // Selection shows only for an editable comment that cannot be reported.
            if (!params.canReport && params.canEdit) {
                selectionLayout.setVisibility(View.VISIBLE);
            } else {
                selectionLayout.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Action codes sent to the listener are 1 reply, 2 report, 3 delete, 4 profile, 5 select, 6
     * edit and 7 ban. Each handler dismisses the sheet after sending.
     */
    @OnClick(R.id.comments_bottom_sheet_ban)
    public void banClicked() {
        getActionsListener().onCommentAction(7, params.comment);
        dismiss();
    }

    @OnClick(R.id.comments_bottom_sheet_reply)
    public void replyClicked() {
        getActionsListener().onCommentAction(1, params.comment);
        dismiss();
    }

    @OnClick(R.id.comments_bottom_sheet_report)
    public void reportClicked() {
        getActionsListener().onCommentAction(2, params.comment);
        dismiss();
    }

    @OnClick(R.id.comments_bottom_sheet_delete)
    public void deleteClicked() {
        getActionsListener().onCommentAction(3, params.comment);
        dismiss();
    }

    @OnClick(R.id.comments_bottom_sheet_select)
    public void selectClicked() {
        getActionsListener().onCommentAction(5, params.comment);
        dismiss();
    }

    @OnClick(R.id.comments_bottom_sheet_profile)
    public void profileClicked() {
        getActionsListener().onCommentAction(4, params.comment);
        dismiss();
    }

    @OnClick(R.id.comments_bottom_sheet_edit)
    public void editClicked() {
        getActionsListener().onCommentAction(6, params.comment);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and the click listeners set up in onCreateView; a second unbind
        // of the same binding throws.
        unbinder.unbind();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The listener is optional; without one, dismissal has no extra effect.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    private CommentActionsListener getActionsListener() {
        // Throws ClassCastException if the parent fragment does not implement
        // CommentActionsListener, so the sheet must be shown as a child of such a fragment.
        return (CommentActionsListener) getParentFragment();
    }

    public interface DismissListener {
        void onDismissed();
    }
}
