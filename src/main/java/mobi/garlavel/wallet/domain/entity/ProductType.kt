package mobi.garlavel.wallet.domain.entity

/** The kind of a market product (the path segment of the market's product routes, lower-cased). */
enum class ProductType {
    GIVEAWAY,
    PROMOCODE,
    PREMIUM
}
