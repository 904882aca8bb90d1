package events;

import java.util.concurrent.CopyOnWriteArrayList;

import co.milavia.bricks.Assert;
import co.milavia.bricks.subscribe.Subscription;

/**
 * Sends events to any number of listeners, on the main thread. A listener gets the events sent
 * while its subscription is subscribed; after {@link Subscription#unsubscribe()} it gets none.
 */
public final class EventSubject<T> {

    private static final String TAG = "event";

    private final CopyOnWriteArrayList<Subscription<Listener<T>>> subscriptions = new CopyOnWriteArrayList<>();

    private EventSubject() {
    }

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
    }

    public Subscription<Listener<T>> subscribe(Listener<T> listener) {
        Subscription<Listener<T>> subscription = Subscription.createOrRestore(null);
        subscription.subscribe(listener);
        subscriptions.add(subscription);
        return subscription;
    }

    public void onNext(T event) {
        for (Subscription<Listener<T>> subscription : subscriptions) {
            if (subscription.isSubscribed()) {
                subscription.post(TAG, listener -> deliver(listener, event));
            }
        }
    }

    private void deliver(Listener<T> listener, T event) {
        try {
            listener.onEvent(event);
        } catch (Exception e) {
            Assert.fail(e);
        }
    }

    public interface Listener<T> {
        void onEvent(T event) throws Exception;
    }
}
