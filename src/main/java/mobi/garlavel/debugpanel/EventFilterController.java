/*
 * Holds a set of event names chosen in the debug panel, plus an on/off flag, and persists both in
 * Prefs. Once register() attaches the observer, onStart loads the flag and the set and onStop
 * writes them back. Edits made between those points live only in memory until the next onStop.
 * PRESET_EVENTS is a fixed group of ad event names that can be added, removed or checked together.
 */
package mobi.garlavel.debugpanel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import lifecycleutils.LifecycleObservers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class EventFilterController {

    /**
     * Fixed-size list from Arrays.asList; the class only reads it.
     */
    private static final List<String> PRESET_EVENTS = Arrays.asList(
            "Ad Attempt",
            "Ad Revenue",
            "Ad Requested",
            "Ad Tapped",
            "Ad Viewed"
    );
    private final mobi.garlavel.app.prefs.Prefs preferences;
    @SuppressWarnings("FieldCanBeLocal")
    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            loadPreferences();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            savePreferences();
        }
    };

    private final Lifecycle lifecycleOwner;
    /**
     * Starts empty, so any query made before the first onStart reports no filters.
     */
    private Set<String> filteredEvents = new HashSet<>();

    private boolean filterEnabled;

    @Inject
    public EventFilterController(Lifecycle lifecycleOwner, mobi.garlavel.app.prefs.Prefs preferences) {
        this.lifecycleOwner = lifecycleOwner;
        this.preferences = preferences;
    }

    private void loadPreferences() {
        // Falls back to false when nothing has been stored yet.
        filterEnabled = preferences.getBoolean("prefs.debug_panel.events_filter_state", false);
        Set<String> storedEvents = preferences.getStringSet("prefs.debug_panel.events_filter");
        // When Prefs returns null, the current set is kept. Otherwise the field is replaced by the
        // set Prefs returned, and later add and remove calls act on that set.
        if (storedEvents != null) {
            filteredEvents = storedEvents;
        }
    }

    private void savePreferences() {
        preferences.putBoolean("prefs.debug_panel.events_filter_state", filterEnabled);
        preferences.putStringSet("prefs.debug_panel.events_filter", filteredEvents);
    }

    public List<String> getAvailableEvents() {
        return Arrays.asList(EventNames.getAll());
    }

    public boolean hasFilters() {
        return !filteredEvents.isEmpty();
    }

    /**
     * True as soon as any single preset name is in the set, not only when all are. For example, a
     * set holding only "Ad Viewed" returns true.
     */
    public boolean isPresetFilterActive() {
        for (String e : PRESET_EVENTS) {
            if (isEventFiltered(e)) {
                return true;
            }
        }
        return false;
    }

    public void addPresetEvents() {
        filteredEvents.addAll(PRESET_EVENTS);
    }

    public void addAllEvents() {
        // Names already in the set are ignored because it is a Set.
        filteredEvents.addAll(getAvailableEvents());
    }

    public void addEvent(String event) {
        filteredEvents.add(event);
    }

    public void register() {
        LifecycleObservers.addObserver(lifecycleOwner, lifecycleObserver);
    }

    /**
     * Reflects the value loaded at the last onStart; this is false if none was stored.
     */
    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public boolean isEventFiltered(String event) {
        return filteredEvents.contains(event);
    }

    public void removePresetEvents() {
        // Removes each preset name; names that are not present are simply skipped.
        PRESET_EVENTS.forEach(filteredEvents::remove);
    }

    public void clearEvents() {
        filteredEvents.clear();
    }

    public void removeEvent(String event) {
        filteredEvents.remove(event);
    }

}
