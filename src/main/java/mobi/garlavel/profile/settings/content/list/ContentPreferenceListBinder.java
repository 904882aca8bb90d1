/*
 * Connects a RecyclerView to one adapter that lives as long as this binder: attach installs a
 * vertical layout and the adapter, and detach removes it. Data and status go straight to the
 * adapter, so they can be set whether a list is attached or not. A tap in the adapter goes through
 * onItemClick to whichever listener is set at that moment.
 */
package mobi.garlavel.profile.settings.content.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobi.garlavel.messenger.repository.models.ResourceStatus;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem;
import mobi.garlavel.profile.settings.content.rv.ContentPreferenceAdapter;

/**
 * Shows the preferences in the screen's list: a tap goes to the item click listener; while they
 * load the rows can't be tapped.
 */
public class ContentPreferenceListBinder {

    /**
     * The adapter is built once with onItemClick rather than the listener itself, so the listener
     * can be set or replaced later.
     */
    private final ContentPreferenceAdapter adapter = new ContentPreferenceAdapter(this::onItemClick);
    private Function1<ContentPreferenceItem, Unit> itemClickListener;
    private RecyclerView list;

    @Inject
    public ContentPreferenceListBinder() {
    }

    public void attach(RecyclerView list) {
        this.list = list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    public void detach() {
        if (list != null) {
            list.setAdapter(null);
            list = null;
        }
    }

    public void setOnItemClickListener(Function1<ContentPreferenceItem, Unit> listener) {
        itemClickListener = listener;
    }

    public void setStatus(ResourceStatus status) {
        // Rows are disabled only while loading; success, error and any other status leave them
        // tappable.
        adapter.setEnabled(status != ResourceStatus.LOADING);
    }

    public void setData(List<ContentPreferenceItem> types, List<ContentPreferenceItem> categories) {
        adapter.setItems(types, categories);
    }

    private Unit onItemClick(ContentPreferenceItem item) {
        // Taps made before a listener is set are dropped.
        if (itemClickListener != null) {
            itemClickListener.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
