package mobi.garlavel.util;

import java.util.Random;

/** Numbers for the feeds' counters and titles. */
public final class CounterFormatter {
    private static final Random RANDOM = new Random();

    private CounterFormatter() {
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
