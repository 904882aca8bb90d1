package mobi.garlavel.util.rx;

import co.milavia.bricks.SoftAssert;

import io.reactivex.functions.Consumer;

/** The error consumer of a stream whose errors only need reporting. */
public final class ErrorHandlers {

    private ErrorHandlers() {
    }

    public static Consumer<Throwable> defaultHandler() {
        return SoftAssert::fail;
    }
}
