package co.milavia.bricks.nets.http;

/**
 * Thrown for an HTTP call that did not succeed.
 */
public class HttpResultException extends Exception {

    private final HttpCallResult<?> result;

    public HttpResultException(HttpCallResult<?> result) {
        super(String.valueOf(result), result.getNetError());
        this.result = result;
    }

    public HttpCallResult<?> getResult() {
        return result;
    }
}
