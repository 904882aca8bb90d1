package co.milavia.bricks.tasks;

import co.milavia.bricks.subscribe.Subscriber;
import co.milavia.bricks.subscribe.Subscription;

/**
 * An owner of tasks (a screen or a view controller): its {@link TaskManager} tracks the running
 * tasks, its {@link Subscription} delivers their callbacks while it is subscribed.
 */
public interface TaskSubscriber extends Subscriber {

    TaskManager getTaskManager();

    Subscription getSubscription();
}
