package co.milavia.bricks.subscribe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import co.milavia.bricks.tasks.Callback;

/**
 * Delivers callbacks to a subscriber on the main thread. While nobody is subscribed (the screen is
 * paused or being recreated) the callbacks wait, by tag, and run when a subscriber comes; after
 * {@link #destroy} they are dropped. {@link #saveState} / {@link #createOrRestore} carry it over a
 * recreated screen.
 */
public final class Subscription<T> {

    private static final String STATE_ID = "co.milavia.bricks.subscribe.Subscription.ID";
    private static final Map<String, Subscription<?>> SUBSCRIPTIONS = new HashMap<>();

    private final String id;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Delayed<T>> delayed = new ArrayList<>();
    private T subscriber;
    private boolean destroyed;

    private Subscription(String id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Subscription<T> createOrRestore(@Nullable Bundle savedState) {
        String id = savedState == null ? null : savedState.getString(STATE_ID);
        Subscription<T> subscription = id == null ? null : (Subscription<T>) SUBSCRIPTIONS.get(id);
        if (subscription == null) {
            subscription = new Subscription<>(UUID.randomUUID().toString());
            SUBSCRIPTIONS.put(subscription.id, subscription);
        }
        return subscription;
    }

    public void saveState(Bundle outState) {
        outState.putString(STATE_ID, id);
    }

    /** Called on the main thread; runs the waiting callbacks in the order they were posted. */
    public void subscribe(T subscriber) {
        this.subscriber = subscriber;
        List<Delayed<T>> ready;
        synchronized (delayed) {
            ready = new ArrayList<>(delayed);
            delayed.clear();
        }
        for (Delayed<T> callback : ready) {
            callback.callback.call(subscriber);
        }
    }

    public void unsubscribe() {
        subscriber = null;
    }

    public boolean isSubscribed() {
        return subscriber != null;
    }

    /** Runs the callback on the main thread now if subscribed, else when the next subscriber comes. */
    public void post(String tag, Callback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(tag, callback);
        } else {
            handler.post(() -> deliver(tag, callback));
        }
    }

    private void deliver(String tag, Callback<T> callback) {
        if (destroyed) {
            return;
        }
        if (subscriber != null) {
            callback.call(subscriber);
        } else {
            synchronized (delayed) {
                delayed.add(new Delayed<>(tag, callback));
            }
        }
    }

    public boolean hasCallbackWithTag(String tag) {
        synchronized (delayed) {
            for (Delayed<T> callback : delayed) {
                if (tag.equals(callback.tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drops the waiting callbacks of these tags. */
    public void cancelDelayed(String... tags) {
        List<String> cancelled = Arrays.asList(tags);
        synchronized (delayed) {
            for (Iterator<Delayed<T>> iterator = delayed.iterator(); iterator.hasNext(); ) {
                if (cancelled.contains(iterator.next().tag)) {
                    iterator.remove();
                }
            }
        }
    }

    public void destroy() {
        destroyed = true;
        subscriber = null;
        synchronized (delayed) {
            delayed.clear();
        }
        synchronized (Subscription.class) {
            SUBSCRIPTIONS.remove(id);
        }
    }

    private static final class Delayed<T> {
        final String tag;
        final Callback<T> callback;

        Delayed(String tag, Callback<T> callback) {
            this.tag = tag;
            this.callback = callback;
        }
    }
}
