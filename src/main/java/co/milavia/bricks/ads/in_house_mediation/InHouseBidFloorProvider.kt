package co.`milavia`.bricks.ads.in_house_mediation

/**
 * The lowest cpm an in-house waterfall takes: a bid below it is dropped, and an entry with no bid
 * to beat is priced at it.
 */
interface InHouseBidFloorProvider {
    val bidFloor: Double
}
