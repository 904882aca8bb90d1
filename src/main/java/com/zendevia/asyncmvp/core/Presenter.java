/*
 * Routes messages through two Handlers. Inbox messages run on one dedicated thread, where the
 * layers AsyncApplication registered are tried in ascending number until one returns true. Outbox
 * messages run on the main looper, and each subscribed callback gets its own copy. initInstance
 * replaces the presenter and stops the old one. getInst first lets the framework set up against
 * the current Application.
 */
package com.zendevia.asyncmvp.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Message hub between the views and the layers. Inbox messages go, on one background thread, to
 * the inbox layers in the order of their numbers until one of them handles the message. Outbox
 * messages go, on the main thread, to every subscribed view.
 */
public class Presenter {

    /** Marks an inbox layer; {@link AsyncApplication} creates and registers it under this number. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface InboxLayer {
        int nameInt();
    }

    /** A layer of the inbox: it handles the messages the views send. */
    public interface InboxLayerInterface extends Handler.Callback {
        void init(Context context);

        Object getStatus();
    }

    private static Presenter sInstance;

    /**
     * The TreeMap keeps layers sorted by number, which sets the order of delivery. A layer added
     * under a number already used replaces the earlier one. The map is locked because addLayer and
     * the inbox thread use it from different threads.
     */
    private final Map<Integer, InboxLayerInterface> mLayers = new TreeMap<Integer, InboxLayerInterface>();
    /**
     * Copy-on-write, so views may subscribe or unsubscribe while the main thread walks the list,
     * even from inside a subscriber.
     */
    private final List<Handler.Callback> mSubscribers = new CopyOnWriteArrayList<Handler.Callback>();
    private final HandlerThread mInboxThread;
    private final Handler mInboxHandler;
    private final Handler mOutboxHandler;

    private Presenter() {
        mInboxThread = new HandlerThread("asyncmvp-inbox");
        mInboxThread.start();
        mInboxHandler = new Handler(mInboxThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                List<InboxLayerInterface> layers;
                synchronized (mLayers) {
                    // Copied under the lock so layers run without holding it, and a layer added
                    // meanwhile waits for the next message.
                    layers = new ArrayList<InboxLayerInterface>(mLayers.values());
                }
                for (InboxLayerInterface layer : layers) {
                    // Example: for layers 1, 5 and 9, if layer 1 returns false and layer 5 returns
                    // true, layers 1 and 5 see the message but layer 9 does not.
                    if (layer.handleMessage(msg)) {
                        break;
                    }
                }
                // Returns true even when no layer took the message, so the Handler's own
                // handleMessage never runs.
                return true;
            }
        });
        mOutboxHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                for (Handler.Callback subscriber : mSubscribers) {
                    // The looper recycles the original once this callback returns, so each
                    // subscriber gets a separate copy it may keep.
                    subscriber.handleMessage(Message.obtain(msg));
                }
                return true;
            }
        });
    }

    /** Starts a new presenter; the previous one, if any, stops delivering. */
    static void initInstance() {
        if (sInstance != null) {
            sInstance.mSubscribers.clear();
            // Quitting drops inbox messages still queued on the old thread. Clearing subscribers
            // means outbox messages the old presenter still holds reach no one.
            sInstance.mInboxThread.quit();
        }
        sInstance = new Presenter();
    }

    public static Presenter getInst() {
        AsyncApplication.ensureInit();
        return sInstance;
    }

    void addLayer(int name, InboxLayerInterface layer) {
        synchronized (mLayers) {
            mLayers.put(name, layer);
        }
    }

    public void subscribe(Handler.Callback subscriber) {
        // A subscriber already in the list is not added twice, so it gets each outbox message
        // once.
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unsubscribe(Handler.Callback subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void sendInboxMessage(int what) {
        sendInboxMessage(what, 0, 0, null, null);
    }

    public void sendInboxMessage(int what, Object obj) {
        sendInboxMessage(what, 0, 0, obj, null);
    }

    public void sendInboxMessage(int what, int arg1, int arg2, Object obj) {
        sendInboxMessage(what, arg1, arg2, obj, null);
    }

    public void sendInboxMessage(int what, int arg1, int arg2, Object obj, Bundle data) {
        send(mInboxHandler, what, arg1, arg2, obj, data);
    }

    public void sendOutboxMessage(int what) {
        sendOutboxMessage(what, 0, 0, null, null);
    }

    public void sendOutboxMessage(int what, Object obj) {
        sendOutboxMessage(what, 0, 0, obj, null);
    }

    public void sendOutboxMessage(int what, int arg1, int arg2, Object obj) {
        sendOutboxMessage(what, arg1, arg2, obj, null);
    }

    public void sendOutboxMessage(int what, int arg1, int arg2, Object obj, Bundle data) {
        send(mOutboxHandler, what, arg1, arg2, obj, data);
    }

    private static void send(Handler handler, int what, int arg1, int arg2, Object obj, Bundle data) {
        Message msg = handler.obtainMessage(what, arg1, arg2, obj);
        if (data != null) {
            msg.setData(data);
        }
        // Delivery happens later on the handler's looper thread. After the inbox thread quits,
        // messages sent to it are dropped.
        handler.sendMessage(msg);
    }
}
