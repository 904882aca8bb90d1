/*
 * Builds a comment's actions sheet from parcelled parameters. newInstance stores them in the
 * fragment's arguments, and onAttach injects the edit criterion through the host activity's
 * component. onCreateView then reads the parameters back, works out each row's visibility and
 * wires every row's tap. The order matters because onCreateView relies on commentEditCriterion,
 * which onAttach fills.
 */
package mobi.garlavel.comments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.comments.CommentActionsListener;
import mobi.garlavel.comments.CommentEditCriterion;
import mobi.garlavel.comments.CommentsBottomSheetDialogParameters;
import mobi.garlavel.di.Injector;
import mobi.garlavel.di.component.FragmentComponent;
import mobi.garlavel.rest.content.Comment;

/**
 * The actions of a comment, shown on a long tap: reply, edit, choose for deleting, delete, and the
 * author's profile. The parameters decide which rows show; a chosen row is handed to the parent
 * fragment (a CommentActionsListener) and the sheet closes.
 */
public class NewCommentsBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Kept in the arguments bundle so the parameters survive when the system recreates the
     * fragment.
     */
    private static final String ARG_PARAMS = "dialog.params";

    /**
     * Filled in onAttach, which runs before onCreateView reads it.
     */
    @Inject
    CommentEditCriterion commentEditCriterion;

    /**
     * The sheet is built here rather than through a constructor so a recreated fragment still
     * finds its parameters in its arguments.
     */
    public static NewCommentsBottomSheetDialog newInstance(CommentsBottomSheetDialogParameters params) {
        NewCommentsBottomSheetDialog dialog = new NewCommentsBottomSheetDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a GarlaVelActivity, or this cast fails with a ClassCastException.
        Object activityComponent = ((GarlaVelActivity) requireActivity()).getActivityComponent();
        ((FragmentComponent) Injector.createFragmentComponent(activityComponent, this)).injectNewCommentsBottomSheet(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_comments_bottom_sheet, container, false);
        // requireArguments throws when there are no arguments, so the sheet has to come from
        // newInstance.
        CommentsBottomSheetDialogParameters params = requireArguments().getParcelable(ARG_PARAMS);
        Comment comment = params.comment;
        // A reply at depth 30 or more, or a deleted comment, gets no reply row.
        boolean canReply = params.canReply && !comment.isDeleted();
        // Editing is allowed only within 15 minutes after posting, and not once it was smiled.
        boolean editExpired = System.currentTimeMillis() / 1000 - comment.date >= TimeUnit.MINUTES.toSeconds(15);
        // comment.date is compared in seconds. For example, with date 1000 and now at 1900, 900 >=
        // 900 marks the comment as expired. All four conditions must hold for the edit row to
        // show.
        boolean canEdit = params.canEdit && commentEditCriterion.isCommentEditEnabled() && !editExpired && comment.num.smiles <= 0;
        // The profile row shows only when the parameters forbid editing and the author is present,
        // not banned and not deleted.
        boolean hasProfile = !params.canEdit && comment.user != null && !comment.user.is_banned && !comment.user.is_deleted;
        row(view, R.id.comments_bottom_sheet_reply, canReply, CommentActionsListener.ACTION_REPLY, comment);
        row(view, R.id.comments_bottom_sheet_edit, canEdit, CommentActionsListener.ACTION_EDIT, comment);
        // The select row and the delete row share the one canDelete flag.
        row(view, R.id.comments_bottom_sheet_select, params.canDelete, CommentActionsListener.ACTION_SELECT, comment);
        row(view, R.id.comments_bottom_sheet_delete, params.canDelete, CommentActionsListener.ACTION_DELETE, comment);
        row(view, R.id.comments_bottom_sheet_profile, hasProfile, CommentActionsListener.ACTION_PROFILE, comment);
        return view;
    }

    /**
     * Every row gets its listener whatever its visibility, but a GONE row cannot be tapped.
     */
    private void row(View view, int id, boolean visible, int action, Comment comment) {
        View row = view.findViewById(id);
        row.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The parent fragment is cast at tap time, so it must implement CommentActionsListener.
        // The sheet closes once the action has been handed on.
        row.setOnClickListener(v -> {
            ((CommentActionsListener) requireParentFragment()).onCommentAction(action, comment);
            dismiss();
        });
    }
}
