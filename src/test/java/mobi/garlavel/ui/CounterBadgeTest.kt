/*
 * Checks that positiveNumberShortyConvert hides non-positive counts and shortens large ones to K
 * or M. For example, 1000 gives 1K with no decimal, and 999_999 gives 999.9K, so the decimal is
 * cut, not rounded.
 */
package mobi.garlavel.ui

import mobi.garlavel.util.GarlaVelUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class CounterBadgeTest {

    @Test
    fun countersAreShortenedInThousandsAndMillionsAndHiddenWhenNotPositive() {
        val shown = listOf(-3, 0, 999, 1000, 1500, 999_999, 2_345_678).map { GarlaVelUtils.positiveNumberShortyConvert(it) }
        assertEquals(listOf("", "", "999", "1K", "1.5K", "999.9K", "2.3M"), shown)
    }
}
