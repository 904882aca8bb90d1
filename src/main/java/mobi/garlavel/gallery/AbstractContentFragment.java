/*
 * Holds the loaded items in one list that the inner RecyclerView adapter draws, and moves through
 * the feed with a cursor. loadNext asks the subclass's requestFeed for the page after nextCursor,
 * and FeedCallback passes the answer to onFeed, which appends the page and stores the next cursor.
 * onFinish then clears the loading flag. The loading and hasNext flags let loadNext send nothing
 * while a request is out or after the last page. Items live in the fragment, not the view, so a
 * recreated view redraws them rather than loading again.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import co.milavia.bricks.nets.NetError;
import mobi.garlavel.R;
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.explore2.base.FeedProvider;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * A grid of a feed's items loaded page by page from the server (the explore grids): the first page
 * when the view is made, the next one when the grid is scrolled to its end; an empty feed shows
 * {@link #getEmptyMessage()}, a tile's tap goes to {@link #onItemSelected(int)}.
 *
 * @param <D> the feed's items
 * @param <T> the feed the server answers
 * @param <FP> what carries the feed
 */
public abstract class AbstractContentFragment<D, T extends Feed<D>, FP extends FeedProvider<D>> extends CommonFeedAdapterComponent {

    /** Keeps the grid's last row above the main screen's bottom banner. */
    @Inject
    DoubleNativeBannerAnimationConfig bannerAnimationConfig;

    /**
     * This list outlives the view. The adapter and showItems read it, and createResult gets it as
     * the items already shown.
     */
    protected final List<D> items = new ArrayList<>();

    protected final ItemClickAnalytics analytics = new ItemClickAnalytics();

    /**
     * This holds the next page's cursor. It is null before the first page, and also after a page
     * that came with no paging cursors.
     */
    @Nullable
    private String nextCursor;

    /**
     * This turns false once an answer says there is no more, or once an answer has no feed;
     * loadNext then sends nothing until reload.
     */
    private boolean hasNext = true;

    /**
     * This is true while a request is out. The scroll listener fires on every scroll step at the
     * end of the grid, and this flag stops those steps from asking for the same page again.
     */
    private boolean loading;

    @Nullable
    private TextView emptyView;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The tile view is later cast to ImageView for Glide, so the tile layout's root has to
            // be an ImageView.
            View tile = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_two_content_tile_preview, parent, false);
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(getThumbUrl(items.get(position))).into((ImageView) holder.itemView);
            // The position is read at click time, not when the tile is bound, so a tile moved by a
            // later data change reports where it is now.
            holder.itemView.setOnClickListener(v -> onItemSelected(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    protected abstract <K extends AbstractContentFragment<D, T, FP>> boolean requestFeed(
            String locale, String cursor, String id, GarlaVelRestCallback<T, K> restCallback);

    protected abstract FeedResult<List<D>> createResult(@NonNull List<D> funs, @Nullable List<D> duplicates);

    protected abstract String getEmptyMessage();

    protected abstract String getFeedTitle();

    public abstract void onItemSelected(int position);

    @Nullable
    protected String getThumbUrl(D item) {
        // Only GarlaVel items give a thumbnail here; any other item type gives null unless a
        // subclass overrides this.
        return item instanceof GarlaVel ? ((GarlaVel) item).url : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.explore_item_grid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The toolbar field is assigned before the superclass's onViewCreated runs, so that code
        // finds it already set.
        toolbar = view.findViewById(R.id.toolbar);
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.exploreItemGridEmpty);
        RecyclerView grid = view.findViewById(R.id.exploreItemGrid);
        grid.setLayoutManager(new GridLayoutManager(view.getContext(), getResources().getInteger(R.integer.grid_columns)));
        grid.setAdapter(adapter);
        grid.setClipToPadding(false);
        // Bottom padding from the banner config, with clipping off, lets tiles scroll under the
        // banner while the last row can still rise above it.
        grid.setPadding(grid.getPaddingLeft(), grid.getPaddingTop(), grid.getPaddingRight(), bannerAnimationConfig.getBottomPadding());
        grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the grid can't move further down, which
                // means the end of the grid is on screen.
                if (!recyclerView.canScrollVertically(1)) {
                    loadNext();
                }
            }
        });
        // Retry sends the same page again, since nextCursor moves on only after a successful
        // answer.
        mReportHelper.setRetryListener(this::loadNext);
        // A recreated view whose items are already loaded redraws them without sending a request.
        if (items.isEmpty()) {
            loadNext();
        } else {
            showItems();
        }
    }

    @Override
    public void onDestroyView() {
        emptyView = null;
        super.onDestroyView();
    }

    protected int getLimit() {
        return 30;
    }

    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    /**
     * The server's error for the feed; true when it is handled here (the report with its retry).
     */
    protected boolean handleError(@Nullable GarlaVelRestError error) {
        // A null error comes from onNetError and shows the no-internet text. A server error shows
        // its description or, when it has none, the generic not-found text.
        mReportHelper.setReportText(null, error == null ? noInternetString : error.errorDescription != null ? error.errorDescription : getString(R.string.error_api_not_found));
        mReportHelper.showError();
        return true;
    }

    /**
     * Loads the feed again from its first page.
     */
    public void reload() {
        // Clearing the list before showItems empties the grid at once. Setting hasNext to true
        // keeps the empty text hidden until the first page answers.
        items.clear();
        nextCursor = null;
        hasNext = true;
        showItems();
        loadNext();
    }

    private void loadNext() {
        if (loading || !hasNext) {
            return;
        }
        loading = true;
        mReportHelper.hideError();
        showProgress();
        // When the subclass sends nothing (false), the flag and progress are reset here, because
        // this request gets no callback to do it.
        if (!requestFeed(getScreenName(), null, nextCursor, new FeedCallback<>())) {
            loading = false;
            hideProgress();
        }
    }

    private void onFeed(@Nullable T feed) {
        if (feed != null) {
            // Only result.data is appended. GridFeedFragment ignores the second list and returns
            // the page as it came.
            FeedResult<List<D>> result = createResult(new ArrayList<>(feed.getList()), items);
            items.addAll(result.data);
            nextCursor = feed.getPaging() == null || feed.getPaging().cursors == null ? null : feed.getPaging().cursors.next;
        }
        // A null answer ends paging: hasNext turns false, so the empty text shows if nothing was
        // loaded.
        hasNext = feed != null && feed.hasNext();
        showItems();
    }

    private void showItems() {
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setText(getEmptyMessage());
            // For example, right after reload the list is empty but hasNext is true, so the empty
            // text stays hidden until an answer ends the feed.
            emptyView.setVisibility(items.isEmpty() && !hasNext ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each request gets its own callback. Its error paths leave nextCursor and hasNext as they
     * were, so a retry asks for the same page.
     */
    private class FeedCallback<K extends AbstractContentFragment<D, T, FP>> extends GarlaVelRestCallback<T, K> {

        @Override
        public void onSuccessResponse(K target, int code, RestResponse<T> response) {
            onFeed(response == null ? null : response.data);
        }

        @Override
        public void onErrorResponse(K target, int code, GarlaVelRestError error) {
            handleError(error);
        }

        @Override
        public void onNetError(K target, NetError error) {
            // A network failure carries no server error, so the null makes handleError show the
            // no-internet text.
            handleError(null);
        }

        @Override
        public void onFinish(K target) {
            // This clears the flag that loadNext set, so the next scroll to the end or a retry can
            // send a request again.
            loading = false;
            hideProgress();
        }
    }
}
