/*
 * Shows a list of share actions in a RecyclerView and reports which one the user tapped. Each
 * row's view type is a layout resource id, so onCreateViewHolder inflates whatever getItemViewType
 * returned. With dividers on, DIVIDER entries get the divider layout and all other entries get the
 * new-item layout. With dividers off, every row uses the plain item layout. Each holder binds its
 * views through ButterKnife and passes clicks to the listener together with the action it last
 * bound.
 */
package mobi.garlavel.social.share.actions;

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
    private final List<ShareAction> items;

    private static int layoutItem = R.layout.gallery_share_sheet_item;
    private static int dividerLayout = R.layout.gallery_share_sheet_item_divider;
    private static int newItemLayout = R.layout.gallery_share_sheet_item_new;

    private OnItemClickListener listener;
    private final boolean showDividers;

    public ContentActionAdapter(List<ShareAction> items, boolean showDividers, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.showDividers = showDividers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id, so it is inflated directly. Passing false leaves attaching the
        // view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // The list is kept as passed in, so any change to it needs the matching notify call before
        // rows are rebound.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // The view type is the layout resource that gets inflated for the item.
    @Override
    public int getItemViewType(int position) {
        if (showDividers) {
            return isDivider(position) ? dividerLayout : newItemLayout;
        } else {
            return layoutItem;
        }
    }

    public boolean isDivider(int position) {
        // Compares by reference, so only the DIVIDER instance itself counts as a divider.
        return items.get(position) == ShareAction.DIVIDER;
    }

    public interface OnItemClickListener {
        void onItemClick(ShareAction item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageView) protected ImageView imageView;
        @BindView(R.id.contentActionTitle) protected TextView contentActionTitle;

        private ShareAction item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void bind(ShareAction item) {
            this.item = item;

            // A drawable, when present, wins. The resource id is used only when no drawable is
            // set.
            if (item.iconDrawable == null) {
                imageView.setImageResource(item.iconResId);
            } else {
                imageView.setImageDrawable(item.iconDrawable);
            }

            // The binding treats the title as optional, so layouts without it leave this null.
            if (contentActionTitle != null) {
                contentActionTitle.setText(item.title);
            }
        }

        @Override
        public void onClick(View v) {
            // A holder clicked before its first bind passes a null item.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }
}
