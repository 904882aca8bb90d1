package co.milavia.bricks.extras.utils;

import java.util.ArrayList;
import java.util.List;

public final class CollectionsUtils {

    public interface Predicate<T> {
        boolean test(T item);
    }

    private CollectionsUtils() {
    }

    /** A new list of the items that pass the predicate, in order; an empty list for null. */
    public static <T> List<T> filter(List<T> items, Predicate<? super T> predicate) {
        List<T> filtered = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    filtered.add(item);
                }
            }
        }
        return filtered;
    }
}
