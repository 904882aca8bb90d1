/*
 * Gives the app UI its own Lifecycle, built from activity callbacks and the process lifecycle. The
 * first created activity moves it to CREATED. Start, resume, pause and stop are copied from
 * ProcessLifecycleOwner unless the most recently created activity is a fullscreen notification.
 * When the last activity is destroyed and the state is CREATED, ON_DESTROY follows after a delay.
 * The registry is then replaced by a fresh one, so the next activity starts a new cycle. Registry
 * events are re-emitted through an event subject, which lets subscribe() observers outlive each
 * registry swap; start() must run once to connect all of this.
 */
package mobi.garlavel.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import co.milavia.bricks.extras.activity.SimpleActivityLifecycleCallback;
import events.EventSubject;
import lifecycleutils.LifecycleObservers;
import co.milavia.bricks.subscribe.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity;
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity;

public class UIAppLifecycleOwner implements LifecycleOwner {
    /**
     * Delay of 1000 ms between the last activity being destroyed and ON_DESTROY.
     */
    private static final long stopDelayMs = TimeUnit.MILLISECONDS.toMillis(1000);
    /**
     * Simple class names of live activities in creation order; the last entry counts as the top
     * activity, duplicates are allowed, and remove drops the first match.
     */
    private final List<String> activityNames = new ArrayList<>();

    /**
     * Not final because DelayedStopRunnable swaps in a new registry after each destroy.
     */
    @NonNull
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private final ActivityLifecycleTracker activityTracker = new ActivityLifecycleTracker();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Application application;
    private final ProcessLifecycleObserver processObserver = new ProcessLifecycleObserver();
    private final DelayedStopRunnable delayedStopRunnable = new DelayedStopRunnable();
    private final EventSubject<Lifecycle.Event> lifecycleEvents = EventSubject.create();
    private final DefaultLifecycleObserver outerObserversNotifier = new OuterLifecycleObserversNotifier();
    /**
     * Makes start() register its callbacks only once, even if called repeatedly or from several
     * threads.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * True from the destruction of the last activity until a new activity is created or the
     * delayed destroy runs.
     */
    private boolean inBackground;

    public UIAppLifecycleOwner(Application application) {
        this.application = application;
    }

    /**
     * Run for each registry, the first one and every replacement, so the stop hook and the outer
     * notifier always follow the current registry.
     */
    private void observeLifecycle(@NonNull Lifecycle lifecycle) {
        LifecycleObservers.observe(lifecycle, new DefaultLifecycleObserver() {
            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                // Covers the case where the last activity was destroyed while the state was above
                // CREATED, so no destroy was scheduled. The later ON_STOP brings the state to
                // CREATED, and the destroy is then posted without the delay.
                if (inBackground) {
                    mainHandler.removeCallbacks(delayedStopRunnable);
                    mainHandler.post(delayedStopRunnable);
                }
            }
        });
        LifecycleObservers.observe(lifecycle, outerObserversNotifier);
    }

    /**
     * Calls the observer method matching the event with this owner; any other value, such as
     * ON_ANY, does nothing.
     */
    private void dispatchEvent(DefaultLifecycleObserver observer, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                observer.onCreate(this);
                return;
            case ON_START:
                observer.onStart(this);
                return;
            case ON_RESUME:
                observer.onResume(this);
                return;
            case ON_PAUSE:
                observer.onPause(this);
                return;
            case ON_STOP:
                observer.onStop(this);
                return;
            case ON_DESTROY:
                observer.onDestroy(this);
        }
    }

    private boolean isTopActivityNotification() {
        int activitiesCount = activityNames.size();
        // Needs a non-empty list, or get(-1) throws; isEventDispatchAllowed checks the size before
        // calling this.
        String activityName = activityNames.get(activitiesCount - 1);
        return activityName.equals(FullscreenNotificationActivity.class.getSimpleName())
                || activityName.equals(FullscreenBubbleNotificationActivity.class.getSimpleName());
    }

    /**
     * Process events are forwarded unless the topmost activity is a fullscreen notification.
     */
    private boolean isEventDispatchAllowed() {
        // The size check short-circuits, so an empty list always allows dispatch.
        return activityNames.size() <= 0 || !isTopActivityNotification();
    }

    private void dispatchEventSafely(DefaultLifecycleObserver observer, Lifecycle.Event event) throws Exception {
        dispatchEvent(observer, event);
    }

    /**
     * Clearing inBackground also makes a pending DelayedStopRunnable do nothing if it still runs.
     */
    private void trackActivityCreated(Activity activity) {
        inBackground = false;
        activityNames.add(activity.getClass().getSimpleName());
        // Only the first live activity raises ON_CREATE; it also cancels any pending delayed
        // destroy.
        if (activityNames.size() == 1) {
            mainHandler.removeCallbacks(delayedStopRunnable);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    private void trackActivityDestroyed(Activity activity) {
        // Matched by simple name, so one of two instances of the same class removes a single
        // entry.
        activityNames.remove(activity.getClass().getSimpleName());
        if (activityNames.isEmpty()) {
            // Destroy only after a delay; an activity created in the meantime cancels it
            inBackground = true;
            mainHandler.removeCallbacks(delayedStopRunnable);
            // Schedules only when the state is exactly CREATED; otherwise the onStop hook in
            // observeLifecycle posts the runnable once the process stops.
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.CREATED) {
                mainHandler.postDelayed(delayedStopRunnable, stopDelayMs);
            }
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Observes the process lifecycle as well as tracks application activities
     * to handle ON_STOP and ON_DESTROY events
     */
    public void start() {
        if (started.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(activityTracker);
            // Process events reach the registry only through processObserver and its notification
            // check.
            LifecycleObservers.observe(ProcessLifecycleOwner.get().getLifecycle(), processObserver);
            observeLifecycle(lifecycleRegistry);
        }
    }

    public Subscription subscribe(final DefaultLifecycleObserver observer) {
        // Each event the subject emits is turned into the matching callback on this observer.
        return lifecycleEvents.subscribe(event -> dispatchEventSafely(observer, event));
    }

    /**
     * Handles process life cycle events
     */
    private class ProcessLifecycleObserver implements DefaultLifecycleObserver {

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            // Each of these four callbacks drops the event while a fullscreen notification
            // activity is on top, so the registry keeps its current state.
            if (!isEventDispatchAllowed()) {
                return;
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (!isEventDispatchAllowed()) {
                return;
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            if (!isEventDispatchAllowed()) {
                return;
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            if (!isEventDispatchAllowed()) {
                return;
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Handles application activity life cycle events  in order to track app background state
     */
    private class ActivityLifecycleTracker extends SimpleActivityLifecycleCallback {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            trackActivityCreated(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            trackActivityDestroyed(activity);
        }
    }

    /**
     * Handles background state transition.
     */
    private class DelayedStopRunnable implements Runnable {
        @Override
        public void run() {
            // Checked again because an activity may have been created after the runnable was
            // posted.
            if (activityNames.isEmpty() && inBackground) {
                inBackground = false;
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

                // Detaches the notifier from the old registry so it stops forwarding from it. The
                // fresh registry starts in its initial state, and observeLifecycle attaches the
                // notifier to it again.
                lifecycleRegistry.removeObserver(outerObserversNotifier);
                // move lifecycle to its initial state
                lifecycleRegistry = new LifecycleRegistry(UIAppLifecycleOwner.this);
                observeLifecycle(lifecycleRegistry);
            }
        }
    }

    /**
     * Sends Lifecycle events to outer subscribers
     */
    private class OuterLifecycleObserversNotifier implements DefaultLifecycleObserver {
        /**
         * Every callback only forwards its event to lifecycleEvents, so subscribers of the subject
         * keep receiving events across registry replacements.
         */
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            lifecycleEvents.onNext(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            lifecycleEvents.onNext(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            lifecycleEvents.onNext(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            lifecycleEvents.onNext(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            lifecycleEvents.onNext(Lifecycle.Event.ON_START);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            lifecycleEvents.onNext(Lifecycle.Event.ON_STOP);
        }
    }
}
