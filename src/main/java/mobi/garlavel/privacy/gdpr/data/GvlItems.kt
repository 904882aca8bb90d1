package mobi.garlavel.privacy.gdpr.data

import androidx.annotation.StringRes

/** The rows of the GDPR dialog's list ([GvlDataMapper]); their view types are the adapter's. */
data class GdprTextItem(@StringRes val textRes: Int)

data class GdprVendorsLinkItem(val vendorsCount: Int)

/** The switch of all purposes at once. */
object GdprAllPurposesItem

data class GdprPurposeItem(val purpose: GvlPurpose, val isSpecialFeature: Boolean, val expanded: Boolean) {
    val key: String get() = purposeKey(purpose.id, isSpecialFeature)
}

data class GdprProcessingItem(val purpose: GvlPurpose)

data class GdprVendorItem(val vendor: GvlVendor, val expanded: Boolean) {
    val key: String get() = vendorKey(vendor.id)
}

/** What a vendor does: by the user's consent ([byConsent]) or on its legitimate interest. */
data class GdprVendorSubItem(val name: String, val byConsent: Boolean)

data class GdprVendorLinkItem(val policyUrl: String)

fun purposeKey(id: Int, isSpecialFeature: Boolean): String = (if (isSpecialFeature) "feature:" else "purpose:") + id

fun vendorKey(id: Int): String = "vendor:$id"
