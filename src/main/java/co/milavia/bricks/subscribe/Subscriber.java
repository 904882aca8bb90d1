package co.milavia.bricks.subscribe;

/** An object that requests and tasks report back to (a screen, a view model). */
public interface Subscriber {
}
