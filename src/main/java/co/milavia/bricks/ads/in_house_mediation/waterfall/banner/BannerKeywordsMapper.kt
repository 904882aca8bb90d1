package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider

/**
 * The in-house banner request's keywords: the user's data and the waterfall's bid floor. Made by di's
 * ActivityAdModule for its checked-in factory, with only the constructor that shows; no built banner
 * asks it for keywords yet.
 */
class BannerKeywordsMapper(
    private val userDataProvider: IUserDataProvider,
    private val bidFloorProvider: InHouseBidFloorProvider,
)
