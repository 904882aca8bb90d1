package mobi.garlavel.util

import android.net.NetworkInfo
import android.telephony.TelephonyManager

/** Names the generation of the cellular network a connection goes through, for the request stats. */
object CellularTypeResolver {

    /**
     * "2g", "3g", "4g" or "5g" from the network's subtype; a subtype of no known generation gives its
     * own name, and no network gives "".
     */
    @JvmStatic
    fun getPreferredCellularType(networkInfo: NetworkInfo?): String {
        networkInfo ?: return ""
        return when (networkInfo.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2g"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3g"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4g"
            TelephonyManager.NETWORK_TYPE_NR -> "5g"
            else -> networkInfo.subtypeName.orEmpty().lowercase()
        }
    }
}
