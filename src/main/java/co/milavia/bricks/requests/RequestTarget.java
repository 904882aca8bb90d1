package co.milavia.bricks.requests;

/**
 * The target of a request (a screen): its callback's answers are delivered to it.
 */
public interface RequestTarget {
}
