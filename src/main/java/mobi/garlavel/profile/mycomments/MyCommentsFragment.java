/*
 * A plain Fragment that lists the account's comments. onCreateView builds the list and starts
 * load, which fetches one page of up to LIMIT comments and replaces the comments list that the
 * anonymous adapter reads. A long tap opens the actions dialog in the child fragment manager, and
 * a delete action sends the deletion and then reloads the whole page. Every request runs on the io
 * scheduler, reports on the main thread and is held in one CompositeDisposable that is cleared
 * when the view goes.
 */
package mobi.garlavel.profile.mycomments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import mobi.garlavel.R;
import mobi.garlavel.comments.CommentActionsListener;
import mobi.garlavel.comments.CommentsBottomSheetDialogParameters;
import mobi.garlavel.comments.NewCommentsItemViewHolder;
import mobi.garlavel.dialog.MyCommentsBottomSheetDialog;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;

/**
 * The account's own comments, newest first. A long tap on one offers its deletion
 * (MyCommentsBottomSheetDialog); a deleted comment leaves the list.
 */
public class MyCommentsFragment extends Fragment implements CommentActionsListener {

    /**
     * There is one request and no paging, so comments past the first 100 are never shown.
     */
    private static final int LIMIT = 100;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<Comment> comments = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_comments_item, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row's root view must be a TextView for the cast below. The long-tap listener is
            // set again on every bind, so it captures the comment now at this position.
            Comment comment = comments.get(position);
            ((TextView) holder.itemView).setText(comment.text);
            holder.itemView.setOnLongClickListener(v -> {
                showActions(comment);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    };
    private TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_comments_fragment, container, false);
        RecyclerView list = view.findViewById(R.id.myCommentsList);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.myCommentsEmpty);
        // Each new view reloads from the server; the comments field outlives the view but is
        // replaced on each load.
        load();
        return view;
    }

    private void load() {
        // On failure the empty message is hidden and the list keeps what it had.
        disposables.add(GarlaVelRestRequestRx.Comments.INSTANCE.getMyComments(LIMIT, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> show(response.data.comments.items), error -> emptyView.setVisibility(View.GONE)));
    }

    private void show(List<Comment> loaded) {
        comments.clear();
        comments.addAll(loaded);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showActions(Comment comment) {
        MyCommentsBottomSheetDialog dialog = new MyCommentsBottomSheetDialog();
        dialog.setParams(new CommentsBottomSheetDialogParameters(comment, false, true, true, false, false));
        dialog.show(getChildFragmentManager(), "my_comment_actions");
    }

    @Override
    public void onCommentAction(int action, Comment comment) {
        // Only ACTION_DELETE is handled; any other action is ignored.
        if (action != ACTION_DELETE) {
            return;
        }
        // Success and failure both reload, so the list shows the server's state either way instead
        // of removing the row locally.
        disposables.add(GarlaVelRestRequestRx.Comments.INSTANCE.deleteComment(comment.cid, comment.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> load(), error -> load()));
    }

    // The rows of this list have no smile, share or replies buttons.

    @Override
    public void onSmileClick(Comment comment) {
    }

    @Override
    public void onUnsmileClick(Comment comment) {
    }

    @Override
    public void onShareClick(Comment comment) {
    }

    @Override
    public void onRepliesClick(Comment comment, NewCommentsItemViewHolder holder) {
    }

    @Override
    public void onLoadNewRepliesClick(Comment comment) {
    }

    @Override
    public void onDestroyView() {
        // Clearing drops requests that are still running, so no result reaches a destroyed layout,
        // and the disposable stays usable for the next view.
        disposables.clear();
        super.onDestroyView();
    }
}
