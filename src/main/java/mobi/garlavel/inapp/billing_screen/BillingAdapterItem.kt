package mobi.garlavel.inapp.billing_screen

/** One purchase in the list: its product, whether it runs (else it waits for the server), and a line about it. */
class BillingAdapterItem(val sku: String, val isActive: Boolean, val text: String)
