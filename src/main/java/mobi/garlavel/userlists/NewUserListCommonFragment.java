/*
 * Shows a paged list of users in a RecyclerView, and a tap on a row opens that user's profile.
 * Subclasses supply requestUsers for one page. loadNextPage runs it on the io scheduler and, on
 * the main thread, appends the results to the shared users list. It also keeps the cursor and the
 * hasMore and loading flags, which stop overlapping or extra requests. Binding the last row posts
 * the next load, so reaching the end pulls in more rows until the end of the list is reached. At
 * that point onAllUsersLoaded gets the total.
 */
package mobi.garlavel.userlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import co.milavia.bricks.note.controller.NoteController;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.R;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * A list of users, page by page (the next page when the last row shows, with the list's progress);
 * a tap opens the user's profile.
 */
public abstract class NewUserListCommonFragment extends CommonFeedAdapterComponent {

    /**
     * Number of users asked for per page; every subclass passes it to its request.
     */
    protected static final int PAGE_SIZE = 20;

    private static final String ARG_UID = "uid";

    /**
     * Holds the request in flight so that onDestroyView can drop it before the view goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Backing list for the adapter. It lives with the fragment, not the view, so a recreated view
     * reuses the rows already loaded and skips the first load.
     */
    private final List<User> users = new ArrayList<>();
    private final UsersAdapter adapter = new UsersAdapter();
    /**
     * Cursor for the following page. Null asks for the first page, and it is set back to null once
     * hasMore turns false.
     */
    @Nullable
    private String next;
    private boolean hasMore = true;
    /**
     * True while a request is out. It is set before subscribing and cleared in both callbacks and
     * on view destruction, so a dropped request does not block the loads of the next view.
     */
    private boolean loading;

    public void setUid(String uid) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putString(ARG_UID, uid);
        setArguments(args);
    }

    protected String getUid() {
        return requireArguments().getString(ARG_UID);
    }

    /** A page of the list's users after the [next] mark (null: the first page). */
    protected abstract Observable<RestResponse<SubscriptionsUserFeed>> requestUsers(@Nullable String next);

    /** Called once the last page is in, with the number of users listed. */
    protected void onAllUsersLoaded(int count) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        RecyclerView list = view.findViewById(R.id.user_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (users.isEmpty()) {
            loadNextPage();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending request keeps its callbacks from touching a destroyed view.
        // loading is reset here because neither callback will run to reset it.
        disposables.clear();
        loading = false;
        super.onDestroyView();
    }

    private void loadNextPage() {
        // Returns early while a page is loading or once the end is reached, so repeated binds of
        // the last row start at most one request.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        showProgress();
        disposables.add(requestUsers(next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    hideProgress();
                    SubscriptionsUserFeed feed = response.data;
                    // Example: with 20 users shown and 20 more received, start is 20 and rows 20
                    // to 39 are inserted.
                    int start = users.size();
                    users.addAll(feed.users.items);
                    adapter.notifyItemRangeInserted(start, feed.users.items.size());
                    // The list ends when the response has no paging, when paging reports no next
                    // page, or when the page came back empty.
                    hasMore = feed.users.paging != null && feed.users.paging.hasNext() && !feed.users.items.isEmpty();
                    next = hasMore ? feed.users.paging.cursors.next : null;
                    if (!hasMore) {
                        onAllUsersLoaded(users.size());
                    }
                }, error -> {
                    loading = false;
                    hideProgress();
                    // On failure, hasMore and next keep their values, so the next load that is
                    // triggered asks for the same page again.
                    NoteController.snacks().showNotification(this, R.string.users_list_load_error, NoteController.NtType.REST);
                }));
    }

    private final class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            row.setTextSize(16);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            User user = users.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(user.getNick());
            row.setOnClickListener(v -> {
                UserInfo info = new UserInfo();
                info.uid = user.id;
                info.nick = user.getNick();
                startActivity(Navigator.navigateToProfile(requireContext(), info));
            });
            if (position == users.size() - 1) {
                // Posting moves the load out of the bind pass, because RecyclerView does not allow
                // its adapter to be notified while it is laying out rows.
                row.post(NewUserListCommonFragment.this::loadNextPage);
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
