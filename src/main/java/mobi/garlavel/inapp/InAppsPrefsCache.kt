package mobi.garlavel.inapp

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

/**
 * What the in-app purchases keep between starts: the store's last prices (so a price shows before
 * the store answers), the bought nick colour, the content last sent to be boosted and the
 * placement the last purchase started from.
 */
@Singleton
class InAppsPrefsCache @Inject constructor(private val prefs: Prefs) {

    fun getPrice(sku: String): InAppPrice? {
        val price = prefs.getString(PRICE_KEY + sku, null) ?: return null
        return InAppPrice(
            sku,
            price,
            prefs.getLong(PRICE_MICROS_KEY + sku, 0L),
            prefs.getString(PRICE_CURRENCY_KEY + sku, "") ?: ""
        )
    }

    fun putPrice(price: InAppPrice) {
        prefs.putString(PRICE_KEY + price.sku, price.price)
        prefs.putLong(PRICE_MICROS_KEY + price.sku, price.amountMicros)
        prefs.putString(PRICE_CURRENCY_KEY + price.sku, price.currency)
    }

    var nickColor: String?
        get() = prefs.getString(Prefs.NICK_COLOR_KEY, null)
        set(value) = prefs.putString(Prefs.NICK_COLOR_KEY, value)

    var boostedContentId: String?
        get() = prefs.getString(Prefs.BOOSTED_CONTENT_ID_KEY, null)
        set(value) = prefs.putString(Prefs.BOOSTED_CONTENT_ID_KEY, value)

    var placement: String?
        get() = prefs.getString(PLACEMENT_KEY, null)
        set(value) = prefs.putString(PLACEMENT_KEY, value)

    private companion object {
        const val PRICE_KEY = "mobi.garlavel.inapp.InAppsPrefsCache.PRICE."
        const val PRICE_MICROS_KEY = "mobi.garlavel.inapp.InAppsPrefsCache.PRICE_MICROS."
        const val PRICE_CURRENCY_KEY = "mobi.garlavel.inapp.InAppsPrefsCache.PRICE_CURRENCY."
        const val PLACEMENT_KEY = "mobi.garlavel.inapp.InAppsPrefsCache.PLACEMENT"
    }
}
