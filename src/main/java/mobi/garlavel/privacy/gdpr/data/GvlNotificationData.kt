package mobi.garlavel.privacy.gdpr.data

/**
 * The user's GDPR choices in the dialog for one vendor list: consent per purpose, opt-in per
 * special feature and consent per vendor. Nothing is consented until the user says so.
 */
class GvlNotificationData(
    val vendorListVersion: Int,
    val tcfPolicyVersion: Int,
    val purposes: MutableMap<Int, Boolean>,
    val specialFeatures: MutableMap<Int, Boolean>,
    val vendors: MutableMap<Int, Boolean>
) {

    fun isAllPurposesAccepted(): Boolean = purposes.values.all { it }

    companion object {

        fun of(gvl: GvlModel): GvlNotificationData = GvlNotificationData(
            gvl.vendorListVersion,
            gvl.tcfPolicyVersion,
            gvl.purposeList().associateTo(LinkedHashMap()) { it.id to false },
            gvl.specialFeatureList().associateTo(LinkedHashMap()) { it.id to false },
            gvl.vendorList().associateTo(LinkedHashMap()) { it.id to false }
        )
    }
}

fun GvlNotificationData.setAllAccepted(accepted: Boolean) {
    purposes.keys.forEach { purposes[it] = accepted }
    specialFeatures.keys.forEach { specialFeatures[it] = accepted }
    vendors.keys.forEach { vendors[it] = accepted }
}
