package co.milavia.bricks.nets.http;

import androidx.annotation.Nullable;

/**
 * Why a request of a content failed: the network, or (as {@link HttpError}) the server's answer.
 */
public class RequestError {

    @Nullable
    private final Throwable cause;

    public RequestError(@Nullable Throwable cause) {
        this.cause = cause;
    }

    @Nullable
    public Throwable getCause() {
        return cause;
    }
}
