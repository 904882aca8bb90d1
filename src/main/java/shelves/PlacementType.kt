package shelves

/** The market's placement that a shelf list is asked for (`market?placement=`). */
enum class PlacementType {
    MARKET,
    GIVEAWAY
}
