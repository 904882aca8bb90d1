package co.`milavia`.bricks.ads

import android.view.View

import com.common.interfaces.AdCreativeIdBundle

/**
 * Every field has a default, so each event fills in only the fields it has.
 */
data class AdAnalyticData(
    val view: View? = null,
    val adType: String? = null, //if no need then just null
    val tookMs: Long = 0L,      //if no need then just default value
    val tierName: String? = null,
    val adCreativeIdBundle: AdCreativeIdBundle? = null,
    val errorMessage: String? = null,
    val error: Any? = null,    //MiteZaErrorCode, MiteZaErrorInfo or MaxError
)
