/*
 * Checks a collection against a one-method predicate and stops at the first decisive item.
 * atLeastOne stops at the first match and returns false for an empty collection; allIs stops at
 * the first item that fails.
 */
package co.milavia.bricks.extras.func;

import java.util.Collection;

public final class FuncUtils {

    public interface Predicate<T> {
        boolean test(T item);
    }

    private FuncUtils() {
    }

    public static <T> boolean atLeastOne(Collection<? extends T> items, Predicate<? super T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /** True for an empty collection. */
    public static <T> boolean allIs(Collection<? extends T> items, Predicate<? super T> predicate) {
        for (T item : items) {
            if (!predicate.test(item)) {
                return false;
            }
        }
        return true;
    }
}
