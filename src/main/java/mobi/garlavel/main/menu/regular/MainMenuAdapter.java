/*
 * Keeps the main menu's rows for a RecyclerView: an ordered item list, a display string per item
 * for its counter, and the selected item. Rows are bound from these three on demand, so each
 * setter only changes its state and tells the adapter which rows to rebind. setItems animates each
 * item in; a counter change rebinds just the row that shows it.
 */
package mobi.garlavel.main.menu.regular;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.MainMenuItemHolder;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.util.GarlaVelUtils;

/**
 * The rows of the main menu: each item's title and unread counter, the selected item marked. A
 * tap on an item goes to the director; a tap beside it closes the menu.
 */
@ActivityScope
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuItemHolder> {

    private final DefaultCounterBinder binder;
    private final MenuActionsDirector director;
    private final HideCollectiveCriterion hideCollectiveCriterion;
    private final CollectiveCounterProvider counterProvider;

    private final List<MainMenuItem> items = new ArrayList<>();
    /**
     * Counters are kept by item even while the item has no row, so a value set before setItems, or
     * while the section is off, shows once the item's row is bound.
     */
    private final Map<MainMenuItem, String> counters = new EnumMap<>(MainMenuItem.class);
    @Nullable
    private MainMenuItem selected;
    private long nextIssueTime;

    @Inject
    public MainMenuAdapter(DefaultCounterBinder binder, MenuActionsDirector director,
                           HideCollectiveCriterion hideCollectiveCriterion,
                           CollectiveCounterProvider counterProvider) {
        this.binder = binder;
        this.director = director;
        this.hideCollectiveCriterion = hideCollectiveCriterion;
        this.counterProvider = counterProvider;
    }

    @NonNull
    @Override
    public MainMenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainMenuItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainMenuItemHolder holder, int position) {
        MainMenuItem item = items.get(position);
        holder.title.setText(item.getTextRes());
        // Only the selected item's row is marked; with selected null, no row is.
        holder.itemContainer.setSelected(item == selected);
        // The value is null for an item whose counter was never set, or was cleared with null.
        binder.bind(holder.notificationCount, counters.get(item));
        // The handlers are set again on each bind, so a recycled holder always reports the item it
        // now shows.
        holder.onItemContainerClicked = () -> director.onMenuItemClick(item);
        holder.onRootLayoutClicked = director::hideMenu;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<MainMenuItem> getItems() {
        return items;
    }

    /**
     * Adds the items one by one, so that the item animator shows each one coming in.
     */
    public void setItems(List<MainMenuItem> newItems) {
        // Old rows go first as one range removal; then each new item is inserted at the end. For
        // three old items and five new ones, rows 0 to 2 are removed, then rows 0 to 4 are
        // inserted one at a time.
        clearItems();
        for (MainMenuItem item : newItems) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void clearItems() {
        // The count has to be read before clear(), since after it the size is 0 and the removal
        // would cover no rows.
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void setSelected(@Nullable MainMenuItem item) {
        selected = item;
        // The old selection's position is not kept, so every row is rebound; this unmarks the old
        // row and marks the new one.
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * The time of the next featured issue, in milliseconds.
     */
    public void setNextIssueTime(long nextIssueTime) {
        this.nextIssueTime = nextIssueTime;
    }

    /**
     * The feeds' unread counters: featured, subscriptions, news on the own profile, and the
     * collective's only while it is shown and its counter is on.
     */
    public void setCounters(Counters counters) {
        setCounterValue(MainMenuItem.FEATURED, counters.getFeatured());
        setCounterValue(MainMenuItem.SUBSCRIPTIONS, counters.getSubscriptions());
        setCounterValue(MainMenuItem.MY_PROFILE, counters.getNews());
        // The collective's counter shows only while the counter provider is on and the section is
        // not hidden; otherwise null clears any value shown before.
        if (counterProvider.isEnabled() && !hideCollectiveCriterion.isCollectiveHidden()) {
            setCounterValue(MainMenuItem.COLLECTIVE, counters.getCollective());
        } else {
            setCounter(MainMenuItem.COLLECTIVE, null);
        }
    }

    private void setCounterValue(MainMenuItem item, int value) {
        // The number goes through GarlaVelUtils' conversion to the string the row shows.
        setCounter(item, GarlaVelUtils.positiveNumberShortyConvert(value));
    }

    public void setCounter(MainMenuItem item, @Nullable String counter) {
        counters.put(item, counter);
        // indexOf gives -1 for an item with no row, such as a hidden collective; the value is
        // still stored and shows on a later bind.
        int position = items.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
