/*
 * Parcelable value pairing a vendor's name with its policy URL.
 */
package mobi.garlavel.privacy.gdpr.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NonTCFVendorModel(
    val name: String,
    val policyUrl: String,
) : Parcelable
