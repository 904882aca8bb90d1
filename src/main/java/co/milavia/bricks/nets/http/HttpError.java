package co.milavia.bricks.nets.http;

/**
 * A request the server answered with an error status.
 */
public class HttpError extends RequestError {

    private final int code;

    public HttpError(int code) {
        super(null);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
