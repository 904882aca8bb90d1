/*
 * One Random, made when the class loads and shared by every caller of getRandom.
 */
package co.milavia.bricks.extras.utils;

import java.util.Random;

public final class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** The app's shared random generator. */
    public static Random getRandom() {
        return RANDOM;
    }
}
