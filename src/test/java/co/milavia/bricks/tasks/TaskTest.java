/*
 * Tests a Task run with a TaskManager and a Subscription. Run on a direct executor, a task is
 * registered under its tag while it runs. Its started, result or failure, and finished callbacks
 * reach the subscriber once the main looper runs. Callbacks sent while nobody is subscribed are
 * held under the task's tag and replayed on subscribe, and destroying the manager cancels the task
 * so only callbacks already delivered remain. The last test checks that an error from a
 * BackgroundTask with no listener is logged under SoftAssert with its exception.
 */
package co.milavia.bricks.tasks;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import co.milavia.bricks.subscribe.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * Runs on the calling thread, so doInBackground finishes inside execute, and what the tests
     * wait for is the main looper.
     */
    private static final Executor DIRECT = Runnable::run;

    /** A screen that owns tasks and records their callbacks. */
    static class Owner implements TaskSubscriber {
        final TaskManager taskManager = TaskManager.createOrRestore(null);
        final Subscription<Owner> subscription = Subscription.createOrRestore(null);
        final List<String> events = new ArrayList<>();

        @Override
        public TaskManager getTaskManager() {
            return taskManager;
        }

        @Override
        public Subscription getSubscription() {
            return subscription;
        }
    }

    static class SumTask extends Task<Owner, Integer, Void, Integer> {
        SumTask(Owner owner) {
            // The tag "sum" is what isRunningTask and hasCallbackWithTag look up.
            super(owner, "sum", DIRECT);
        }

        @Override
        protected Integer doInBackground(Integer... params) throws Exception {
            if (params.length == 0) {
                // No values means failure; the second test relies on this message appearing as
                // "failed nothing to sum".
                throw new IllegalArgumentException("nothing to sum");
            }
            int sum = 0;
            for (int value : params) {
                sum += value;
            }
            return sum;
        }

        @Override
        protected void onStarted(Owner subscriber) {
            subscriber.events.add("started");
        }

        @Override
        protected void onSucceeded(Owner subscriber, Integer result) {
            subscriber.events.add("succeeded " + result);
        }

        @Override
        protected boolean onFailed(Owner subscriber, Exception thrown) {
            subscriber.events.add("failed " + thrown.getMessage());
            return true;
        }

        @Override
        protected void onFinished(Owner subscriber) {
            subscriber.events.add("finished");
        }
    }

    @Test
    public void runsTheTaskAndDeliversItsResultToTheSubscriber() {
        Owner owner = new Owner();
        owner.subscription.subscribe(owner);

        new SumTask(owner).execute(1, 2, 3);
        // Still registered even though the background work has already finished, until the main
        // looper is idled.
        assertTrue(owner.taskManager.isRunningTask("sum"));
        shadowOf(Looper.getMainLooper()).idle();

        // The sum is 1 + 2 + 3 = 6, delivered between started and finished.
        assertEquals(List.of("started", "succeeded 6", "finished"), owner.events);
        assertFalse(owner.taskManager.isRunningTask("sum"));
    }

    @Test
    public void keepsCallbacksUntilTheSubscriberIsBackAndReportsFailures() {
        Owner owner = new Owner();

        // Nobody is subscribed yet, and no values are given, so the task fails.
        new SumTask(owner).execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing reaches the owner while it is unsubscribed; the callbacks wait under the task's
        // tag.
        assertTrue(owner.events.isEmpty());
        assertTrue(owner.subscription.hasCallbackWithTag("sum"));

        owner.subscription.subscribe(owner);
        // Subscribing replays the held callbacks in their original order.
        assertEquals(List.of("started", "failed nothing to sum", "finished"), owner.events);
    }

    @Test
    public void destroyedTaskSendsNoMoreCallbacks() {
        Owner owner = new Owner();
        owner.subscription.subscribe(owner);

        SumTask task = new SumTask(owner);
        task.execute(5);
        // Destroying before the looper runs leaves only started delivered; the succeeded and
        // finished callbacks never arrive.
        owner.taskManager.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("started"), owner.events);
        assertTrue(task.isCanceled());
    }

    @Test
    public void aBackgroundTaskErrorNoListenerHandlesIsReported() throws Exception {
        BackgroundTask<Object[], Object> task = new BackgroundTask<Object[], Object>(RuntimeEnvironment.getApplication(), "broken") {
            @Override
            protected Object doInBackground(Object[] params) throws Exception {
                throw new IllegalStateException("no screenshot");
            }
        };
        task.execute(new Object[0]);

        // The report counts only if a SoftAssert log entry carries a throwable with this exact
        // message.
        BooleanSupplier reported = () -> ShadowLog.getLogsForTag("SoftAssert").stream()
                .anyMatch(log -> log.throwable != null && "no screenshot".equals(log.throwable.getMessage()));
        // The failure happens off the test thread, so this polls for up to 5 s of wall-clock time,
        // idling the main looper in case the report is posted there.
        long end = System.currentTimeMillis() + 5000;
        while (!reported.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(reported.getAsBoolean());
    }
}
