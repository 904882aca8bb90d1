package mobi.garlavel.inapp

/** A product's price as the store shows it ("$1.99"), with its amount in micros and currency. */
class InAppPrice(
    val sku: String,
    val price: String,
    val amountMicros: Long,
    val currency: String
)
