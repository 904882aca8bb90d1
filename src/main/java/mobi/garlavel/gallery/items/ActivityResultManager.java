package mobi.garlavel.gallery.items;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * One per activity: its views start activities for a result through it, and the activity hands it
 * each result (onActivityResult), which goes on to every listener added.
 */
@ActivityScope
public class ActivityResultManager {

    private final Activity activity;
    private final List<ActivityResultListener> listeners = new ArrayList<>();

    @Inject
    public ActivityResultManager(Activity activity) {
        this.activity = activity;
    }

    public void addListener(ActivityResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ActivityResultListener listener) {
        listeners.remove(listener);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A copy, so a listener may remove itself while it is told.
        for (ActivityResultListener listener : new ArrayList<>(listeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
