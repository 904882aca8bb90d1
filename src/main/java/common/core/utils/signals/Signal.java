package common.core.utils.signals;

/**
 * A value that carries nothing but the fact that something happened.
 */
public final class Signal {

    private static final Signal INSTANCE = new Signal();

    private Signal() {
    }

    public static Signal instance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "Signal";
    }
}
