/*
 * Turns a list of ContentAction entries into RecyclerView rows. Each row inflates the same item
 * layout, binds its icon and title views, and shows the entry's icon and title. A tap on a row
 * reports that row's current entry to the optional click listener. The list is stored as passed,
 * so changes to that list decide what getItemCount and binding see.
 */
package mobi.garlavel.gallery.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mobi.garlavel.R;

public class ContentActionAdapter extends RecyclerView.Adapter {
    private List<ContentAction> items;
    private ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this class's ViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ContentActionAdapter(List<ContentAction> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_share_sheet_item, parent, false);
        return new ViewHolder(rowView);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        holder.setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(ContentAction item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imageView)
        protected ImageView imageView;
        @BindView(R.id.contentActionTitle)
        protected TextView contentActionTitle;

        private ContentAction item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void setItem(ContentAction item) {
            this.item = item;
            // A drawable takes precedence when present; only without one is the resource ID used.
            if (item.iconDrawable == null) {
                imageView.setImageResource(item.iconResId);
            } else {
                imageView.setImageDrawable(item.iconDrawable);
            }
            contentActionTitle.setText(item.title);
        }

        @Override
        public void onClick(View v) {
            // item is whatever setItem last stored, so a click before the first bind passes null.
            // With no listener the click is ignored.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }
}
