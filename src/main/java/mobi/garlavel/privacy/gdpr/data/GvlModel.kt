package mobi.garlavel.privacy.gdpr.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The IAB global vendor list the GDPR consent refers to, by its versions.
 */
@Parcelize
data class GvlModel(
    @SerializedName("vendorListVersion")
    val vendorListVersion: Int,
    @SerializedName("tcfPolicyVersion")
    val tcfPolicyVersion: Int
) : Parcelable
