package mobi.garlavel.analytics.install_referrer.data

import com.android.installreferrer.api.ReferrerDetails
import javax.inject.Inject

/** Maps the store's answer to the install referrer that the repository keeps. */
class InstallReferrerMapper @Inject constructor() {

    fun map(details: ReferrerDetails) = InstallReferrer(
        details.installReferrer,
        details.referrerClickTimestampSeconds,
        details.installBeginTimestampSeconds,
    )

    data class InstallReferrer(
        val referrerUrl: String?,
        val clickTimestampSeconds: Long,
        val installBeginTimestampSeconds: Long,
    )
}
