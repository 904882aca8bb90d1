package mobi.garlavel.ads.in_house_mediation.waterfall

/**
 * The in-house waterfall JSON that an experiment parameter holds.
 */
interface InHouseWaterfallStringProvider {
    val waterfallString: String
}
