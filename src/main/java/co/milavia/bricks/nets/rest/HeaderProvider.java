package co.milavia.bricks.nets.rest;

/**
 * One request header whose value is read each time a request is sent.
 */
public abstract class HeaderProvider {

    public abstract String getName();

    public abstract String getValue();

    /**
     * A provider that is not actual adds no header to the request.
     */
    public abstract boolean isActual();
}
