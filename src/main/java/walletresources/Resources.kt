package walletresources

/** The wallet screens' layouts (their resources are linked into this package's R). */
object Layouts {
    val market = R.layout.wallet_market
    val transactions = R.layout.wallet_transactions
    val promocode = R.layout.wallet_promocode
    val howToGetCoins = R.layout.wallet_how_to_get_coins
    val giveawayPurchase = R.layout.wallet_giveaway_purchase
    val giveawayPromocode = R.layout.wallet_giveaway_promocode
    val giveawaySuccess = R.layout.wallet_giveaway_success
}

/** The wallet screens' themes. */
object Styles {
    val walletTheme = R.style.WalletFlow
}
