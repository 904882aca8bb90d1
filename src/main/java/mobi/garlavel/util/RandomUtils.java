package mobi.garlavel.util;

/** Random picks of the pages. */
public final class RandomUtils {

    private RandomUtils() {
    }

    /** A number from min to max, both included. */
    public static int getRandomInt(int min, int max) {
        return min + co.milavia.bricks.extras.utils.RandomUtils.getRandom().nextInt(max - min + 1);
    }
}
