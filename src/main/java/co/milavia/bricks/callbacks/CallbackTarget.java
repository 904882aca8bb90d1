package co.milavia.bricks.callbacks;

/** The object a request's callback reports to. */
public interface CallbackTarget {
}
