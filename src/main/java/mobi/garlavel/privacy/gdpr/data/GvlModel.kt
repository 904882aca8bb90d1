package mobi.garlavel.privacy.gdpr.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The IAB global vendor list the GDPR consent refers to: its versions, the purposes, special
 * purposes, features and special features by id, and the vendors by id (the list's JSON form).
 */
@Parcelize
data class GvlModel(
    @SerializedName("vendorListVersion")
    val vendorListVersion: Int,
    @SerializedName("tcfPolicyVersion")
    val tcfPolicyVersion: Int,
    @SerializedName("purposes")
    val purposes: Map<String, GvlPurpose>? = null,
    @SerializedName("specialPurposes")
    val specialPurposes: Map<String, GvlPurpose>? = null,
    @SerializedName("features")
    val features: Map<String, GvlPurpose>? = null,
    @SerializedName("specialFeatures")
    val specialFeatures: Map<String, GvlPurpose>? = null,
    @SerializedName("vendors")
    val vendors: Map<String, GvlVendor>? = null,
    /** The app's partners outside the IAB framework, which the server sends with the list. */
    @SerializedName("nonTcfVendors")
    val nonTcfVendors: List<NonTCFVendorModel>? = null
) : Parcelable {

    fun purposeList(): List<GvlPurpose> = purposes.orEmpty().values.sortedBy { it.id }

    fun specialFeatureList(): List<GvlPurpose> = specialFeatures.orEmpty().values.sortedBy { it.id }

    /** The special purposes and features: data processing that needs no consent, only notice. */
    fun processingList(): List<GvlPurpose> =
        specialPurposes.orEmpty().values.sortedBy { it.id } + features.orEmpty().values.sortedBy { it.id }

    /** Vendors by name; a vendor whose deletion date is set has left the list. */
    fun vendorList(): List<GvlVendor> =
        vendors.orEmpty().values.filter { it.deletedDate == null }.sortedBy { it.name.lowercase() }
}

/** A purpose, special purpose, feature or special feature of the vendor list. */
@Parcelize
data class GvlPurpose(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String? = null
) : Parcelable

@Parcelize
data class GvlVendor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("purposes")
    val purposes: List<Int>? = null,
    @SerializedName("legIntPurposes")
    val legIntPurposes: List<Int>? = null,
    @SerializedName("specialPurposes")
    val specialPurposes: List<Int>? = null,
    @SerializedName("features")
    val features: List<Int>? = null,
    @SerializedName("specialFeatures")
    val specialFeatures: List<Int>? = null,
    @SerializedName("policyUrl")
    val policyUrl: String? = null,
    @SerializedName("deletedDate")
    val deletedDate: String? = null
) : Parcelable
