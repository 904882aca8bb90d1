/*
 * Builds the whole row list for a layer, from scratch on every call, as GenericAdapterItems that
 * pair a row model with one of the view type constants below. Expansion comes from the key list: a
 * row counts as expanded when its purposeKey or vendorKey string is found in expandedItems by
 * equality.
 */
package mobi.garlavel.privacy.gdpr.data

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.common.GenericAdapterItem

/**
 * The rows of the GDPR dialog for a layer. Layer 0: the notice and the link to the partners.
 * Layer 1: the purposes and special features to consent to (each expands to its description),
 * what is done without consent, the vendors (each expands to what it does and its privacy
 * policy), the partners outside the IAB list and the note on cookies.
 */
class GvlDataMapper @Inject constructor() {

    /**
     * Any layer other than 0 produces the layer 1 list.
     */
    fun map(gvl: GvlModel, layer: Int, expandedItems: List<*>): List<Any> {
        val items = ArrayList<GenericAdapterItem<*>>()
        if (layer == 0) {
            items += GenericAdapterItem(GdprTextItem(R.string.privacy_gdpr_notice_text), TYPE_TEXT)
            // The count covers vendors without a deletion date plus non-TCF partners. For example,
            // 3 vendors with one deleted, plus 2 partners, gives 4.
            items += GenericAdapterItem(GdprVendorsLinkItem(gvl.vendorList().size + gvl.nonTcfVendors.orEmpty().size), TYPE_VENDORS_LINK)
            return items
        }
        items += GenericAdapterItem(GdprTextItem(R.string.privacy_gdpr_purposes_header), TYPE_HEADER)
        // One shared object stands for the all-purposes switch row.
        items += GenericAdapterItem(GdprAllPurposesItem, TYPE_SWITCH_HEADER)
        gvl.purposeList().forEach {
            items += GenericAdapterItem(GdprPurposeItem(it, false, purposeKey(it.id, false) in expandedItems), TYPE_SWITCH_ITEM)
        }
        gvl.specialFeatureList().forEach {
            // Special features use the "feature:" key, so they expand apart from purposes with the
            // same id.
            items += GenericAdapterItem(GdprPurposeItem(it, true, purposeKey(it.id, true) in expandedItems), TYPE_SWITCH_ITEM)
        }
        // When there are no special purposes or features, this section is left out, divider
        // included.
        if (gvl.processingList().isNotEmpty()) {
            items += GenericAdapterItem(null, TYPE_DIVIDER)
            items += GenericAdapterItem(GdprTextItem(R.string.privacy_gdpr_processing_header), TYPE_HEADER)
            gvl.processingList().forEach { items += GenericAdapterItem(GdprProcessingItem(it), TYPE_PROCESSING) }
        }
        items += GenericAdapterItem(null, TYPE_DIVIDER)
        items += GenericAdapterItem(GdprTextItem(R.string.privacy_gdpr_vendors_header), TYPE_HEADER)
        // The purposes map is keyed by string ids, so each vendor's Int purpose ids are converted
        // with toString before the lookup.
        val purposes = gvl.purposes.orEmpty()
        gvl.vendorList().forEach { vendor ->
            val expanded = vendorKey(vendor.id) in expandedItems
            items += GenericAdapterItem(GdprVendorItem(vendor, expanded), TYPE_VENDOR)
            if (expanded) {
                // Ids missing from the purposes map are dropped. For example, vendor purposes [1,
                // 99] with no "99" entry give one sub-row.
                vendor.purposes.orEmpty().mapNotNull { purposes[it.toString()] }.forEach {
                    items += GenericAdapterItem(GdprVendorSubItem(it.name, true), TYPE_VENDOR_SUB_ITEM)
                }
                // Legitimate interest purposes follow the consent purposes and are marked
                // byConsent false.
                vendor.legIntPurposes.orEmpty().mapNotNull { purposes[it.toString()] }.forEach {
                    items += GenericAdapterItem(GdprVendorSubItem(it.name, false), TYPE_VENDOR_SUB_ITEM)
                }
                // A vendor without a policy URL gets no link row.
                vendor.policyUrl?.let { items += GenericAdapterItem(GdprVendorLinkItem(it), TYPE_VENDOR_LINK) }
            }
        }
        // Non-TCF partners come after all IAB vendors, in the server's order, and never expand.
        gvl.nonTcfVendors.orEmpty().forEach { items += GenericAdapterItem(it, TYPE_NON_TCF_VENDOR) }
        items += GenericAdapterItem(null, TYPE_DIVIDER)
        items += GenericAdapterItem(GdprTextItem(R.string.privacy_gdpr_cookies_text), TYPE_COOKIES)
        return items
    }

    /** The view types of [mobi.garlavel.privacy.gdpr.IabGdprAdapterFactory]. */
    companion object {
        /**
         * Each constant is a separate view type, so the values must stay distinct.
         */
        const val TYPE_TEXT = 1
        const val TYPE_HEADER = 2
        const val TYPE_PROCESSING = 3
        const val TYPE_SWITCH_HEADER = 4
        const val TYPE_SWITCH_ITEM = 5
        const val TYPE_VENDOR = 6
        const val TYPE_VENDOR_SUB_ITEM = 7
        const val TYPE_VENDOR_LINK = 8
        const val TYPE_VENDORS_LINK = 9
        const val TYPE_DIVIDER = 10
        const val TYPE_COOKIES = 11
        const val TYPE_NON_TCF_VENDOR = 12
    }
}
