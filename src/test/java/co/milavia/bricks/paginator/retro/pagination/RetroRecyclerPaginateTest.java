/*
 * Tests that RetroRecyclerPaginate adds a loader row after a RecyclerView's rows and calls
 * onLoadMore once the last visible row comes within the trigger threshold of it. It also checks
 * that no request is made while loading or after the loader is removed, and that unbind restores
 * the original adapter. Items gives a fixed count of 100-pixel rows, and layOut gives the list a
 * 400x1000 frame, so ten rows are visible. The Pagination from pagination() reports no loader
 * positions, reads the test's loading field live and counts onLoadMore calls.
 */
package co.milavia.bricks.paginator.retro.pagination;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.milavia.bricks.paginator.retro.recycler.RetroRecyclerPaginate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RetroRecyclerPaginateTest {

    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        Items(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // Each row is 100 px high, so the 1000 px list shows rows 0-9 and a 200 px scroll
            // moves it by two rows.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private int loadMoreCalls;
    private boolean loading;

    private Pagination pagination() {
        return new Pagination(
                new Pagination.PositionProvider() {
                    @Override
                    public int getLoaderPosition() {
                        return Pagination.NO_POSITION;
                    }

                    @Override
                    public int getLoaderPositionFromStart() {
                        return Pagination.NO_POSITION;
                    }
                },
                new Pagination.StatusProvider() {
                    @Override
                    public boolean isLoading() {
                        // Read on every check, so the test can switch loading on and off between
                        // notifications.
                        return loading;
                    }

                    @Override
                    public boolean isLoadingFromStart() {
                        return false;
                    }
                },
                new Pagination.Callback() {
                    @Override
                    public void onLoadMore() {
                        loadMoreCalls++;
                    }

                    @Override
                    public void onLoadMoreFromStart() {
                    }
                });
    }

    private RecyclerView layOut(RecyclerView recyclerView) {
        // Measure and layout must run before any rows are visible; without them no visible
        // position exists to compare with the threshold.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 1000);
        return recyclerView;
    }

    @Test
    public void addsTheLoaderRowAndLoadsMoreWhenTheUserNearsIt() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        Items items = new Items(12);
        recyclerView.setAdapter(items);
        Pagination pagination = pagination();
        RetroRecyclerPaginate paginate = new RetroRecyclerPaginate.Builder(recyclerView, pagination)
                .setLoadingTriggerThreshold(2)
                .build();
        Pagination.PaginationNotifier notifier = new Pagination.PaginationNotifier(pagination);

        // There are 12 data rows, and the loader goes after them, so the wrapped adapter reports
        // 13.
        notifier.notifyLoaderAddedWithLoad(items.getItemCount());
        layOut(recyclerView);
        assertEquals(13, recyclerView.getAdapter().getItemCount());
        // Position 11 is a data row before the loader, so it maps to itself.
        assertEquals(11, paginate.mapPositions(11));

        // Rows 0-9 are visible; the loader is row 12, beyond 9 + 2 yet.
        notifier.notifyPaginationChanged();
        assertEquals(0, loadMoreCalls);

        // Scrolling two rows down brings the loader within the threshold.
        recyclerView.scrollBy(0, 200);
        // After the scroll rows 2-11 are visible, and 11 + 2 = 13 reaches the loader at row 12;
        // the scroll itself makes the call.
        assertEquals(1, loadMoreCalls);

        // No second request while one is loading, and none once the list has no more pages.
        loading = true;
        // While the status reports loading, the check adds no call.
        notifier.notifyPaginationChanged();
        loading = false;
        // With the loader removed, the wrapped count drops back to the 12 data rows.
        notifier.notifyLoaderRemovedWithoutLoad(items.getItemCount());
        notifier.notifyPaginationChanged();
        assertEquals(1, loadMoreCalls);
        assertEquals(12, recyclerView.getAdapter().getItemCount());

        paginate.unbind();
        // The very same adapter instance comes back, not the wrapper.
        assertSame(items, recyclerView.getAdapter());
    }
}
