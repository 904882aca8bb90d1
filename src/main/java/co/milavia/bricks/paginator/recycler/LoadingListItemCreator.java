/*
 * Builds loader rows separately from data rows: onCreateViewHolder makes a holder, and
 * onBindViewHolder fills it for a position. DEFAULT builds its row in code, without a layout
 * resource.
 */
package co.milavia.bricks.paginator.recycler;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Creates and binds the loader rows that a paginated list shows while it loads more. */
public interface LoadingListItemCreator {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /** A full-width row with a centered spinner. */
    LoadingListItemCreator DEFAULT = new LoadingListItemCreator() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            // The row gets RecyclerView.LayoutParams, the params type RecyclerView expects on its
            // children, and its match-parent width spans the list.
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // RecyclerView.ViewHolder is abstract, so an anonymous subclass is needed; its
            // toString only gives the holder a readable name in logs.
            return new RecyclerView.ViewHolder(row) {
                @NonNull
                @Override
                public String toString() {
                    return "LoadingViewHolder";
                }
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    };
}
