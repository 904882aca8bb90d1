/*
 * Shared identity of every adapter; sourceName defaults to null and originalName to tag.
 */
package co.`milavia`.bricks.ads.headerbidding.adapters

interface HeaderBiddingAdapter {
    val tag: String
    val sourceName: String? get() = null
    val tierName: String
    val originalName: String get() = tag
}
