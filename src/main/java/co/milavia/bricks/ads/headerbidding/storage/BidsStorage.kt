/*
 * Holds header-bidding bids of a single ad type and hands out the best live one. Bids enter
 * through addAll, which drops any of another ad type. get picks the highest bid under the
 * comparator among unexpired bids, or among bids with a MIN_VALUE lifetime that are still marked
 * new. markAsOld and trim then retire the rest, with preRemoveAction hooked into clearAll and
 * trim.
 */
package co.`milavia`.bricks.ads.headerbidding.storage

import android.os.SystemClock
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.AdType

sealed class BidsStorage(private val comparator: BidsComparator, private val type: AdType) {

    private val bidsList by lazy {
        mutableListOf<Bid>()
    }

    val bids: List<Bid>
        get() = bidsList

    fun addAll(bids: List<Bid>) {
        bids
            .filter { type == it.type.adType }
            .also {
                if(it.size != bids.size) {
                    Assert.fail("Added bid with ad type not equal ${type.name}")
                }
            }
            .let { bidsList.addAll(it) }
    }

    fun clearAll() {
        bids.forEach { preRemoveAction(it) }
        bidsList.clear()
    }

    /**
     * Takes bid out of storage with best value.
     */
    fun get(): Bid? {
        // Sorting ascending and taking the last gives the comparator's maximum. The chosen bid
        // leaves the list without preRemoveAction, and null is returned when nothing qualifies.
        val res = bidsList
            .filter { it.lifeTimeMillis > SystemClock.uptimeMillis() || it.lifeTimeMillis == Long.MIN_VALUE && it.isNew }
            .sortedWith(comparator)
            .lastOrNull()
        bidsList.remove(res)
        return res
    }

    open fun preRemoveAction(bid:Bid) = Unit

    fun markAsOld() {
        bidsList
            .filter { type == it.type.adType }
            .forEach { it.isNew = false }
    }

    fun trim() {
        bidsList.removeAll {
            (it.lifeTimeMillis <= SystemClock.uptimeMillis() || it.lifeTimeMillis == Long.MIN_VALUE)
                .also { shouldBeRemoved ->
                    if (shouldBeRemoved) {
                        preRemoveAction(it)
                    }
                }
        }
    }
}
