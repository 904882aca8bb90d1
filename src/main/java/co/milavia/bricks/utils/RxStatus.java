package co.milavia.bricks.utils;

/**
 * State of an asynchronous request carried by {@link RxResult}.
 */
public enum RxStatus {
    IN_PROGRESS,
    DATA,
    ERROR
}
