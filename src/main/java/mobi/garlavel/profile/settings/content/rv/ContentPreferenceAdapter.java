/*
 * Flattens two groups of preference items into one row list, with a parallel list saying whether
 * each row shows a divider. setItems rebuilds both lists together so their indexes match.
 * onBindViewHolder reads the item and its divider flag at the same position, plus the adapter-wide
 * enabled flag. Every row uses one layout and a PreferenceItemViewHolder that reports taps through
 * itemClick.
 */
package mobi.garlavel.profile.settings.content.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobi.garlavel.R;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem;

/**
 * The content types, then the meme categories, one checkable row each; the last row of each group
 * has no divider. Rows can't be tapped while the list is not enabled (loading).
 */
public class ContentPreferenceAdapter extends RecyclerView.Adapter<ContentPreferenceAdapter.ViewHolder> {

    /**
     * Base type onBindViewHolder works with; a holder draws everything from the three values bind
     * receives.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(ContentPreferenceItem item, boolean enabled, boolean showDivider);
    }

    private final List<ContentPreferenceItem> items = new ArrayList<>();
    /**
     * dividers.get(i) belongs to items.get(i); both lists are filled only by addGroup.
     */
    private final List<Boolean> dividers = new ArrayList<>();
    private final Function1<ContentPreferenceItem, Unit> itemClick;
    private boolean enabled = true;

    public ContentPreferenceAdapter(Function1<ContentPreferenceItem, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    public void setItems(List<ContentPreferenceItem> types, List<ContentPreferenceItem> categories) {
        items.clear();
        dividers.clear();
        addGroup(types);
        addGroup(categories);
        // The whole list is redrawn since both row count and order may have changed.
        notifyDataSetChanged();
    }

    private void addGroup(List<ContentPreferenceItem> group) {
        for (int i = 0; i < group.size(); i++) {
            items.add(group.get(i));
            // Every row but a group's last shows a divider: a group of 3 gives true, true, false.
            // An empty group adds no rows.
            dividers.add(i < group.size() - 1);
        }
    }

    public void setEnabled(boolean enabled) {
        // Only an actual change redraws every row, so a repeated status doesn't rebind the list.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_preference_item, parent, false);
        return new PreferenceItemViewHolder(view, itemClick);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position), enabled, dividers.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
