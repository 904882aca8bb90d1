package co.milavia.bricks.nets.tasks;

import co.milavia.bricks.nets.client.HttpCallOptions;

/**
 * The parsers a {@link RequestTask} turns its answer with.
 */
public final class ResponseParsers {

    /** For requests whose answer is not read (a trackback): the body is dropped. */
    public static final HttpCallOptions.Processor<Void> EMPTY = file -> null;

    private ResponseParsers() {
    }
}
