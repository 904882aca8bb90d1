package core.common;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a screen's activity results (pickers, crops, permission requests) to the controllers that
 * subscribed to it.
 */
public class EventBus {

    public interface Subscriber {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private final List<Subscriber> subscribers = new ArrayList<>();

    public void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unsubscribe(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void postActivityResult(int requestCode, int resultCode, Intent data) {
        for (Subscriber subscriber : new ArrayList<>(subscribers)) {
            subscriber.onActivityResult(requestCode, resultCode, data);
        }
    }
}
