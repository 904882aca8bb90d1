package mobi.garlavel.debugpanel.ads

import android.content.Context
import androidx.annotation.StringRes
import mobi.garlavel.R

/**
 * An ad unit the debug panel can put in place of the app's own: the production unit, the
 * developers' and testers' ones, and the ad network's own test units. [mopubId] is the string
 * resource holding the unit's id; the maker's ids can't be had, so each resource holds the unit's
 * name.
 */
enum class MopubNamedId(@StringRes val mopubId: Int) {
    PROD_BANNER(R.string.debug_ad_unit_prod_banner),
    DEV_BANNER_1(R.string.debug_ad_unit_dev_banner_1),
    DEV_BANNER_2(R.string.debug_ad_unit_dev_banner_2),
    DEV_BANNER_3(R.string.debug_ad_unit_dev_banner_3),
    QA_BANNER_1(R.string.debug_ad_unit_qa_banner_1),
    QA_BANNER_2(R.string.debug_ad_unit_qa_banner_2),
    QA_BANNER_3(R.string.debug_ad_unit_qa_banner_3),
    PROD_NATIVE(R.string.debug_ad_unit_prod_native),
    DEV_NATIVE_1(R.string.debug_ad_unit_dev_native_1),
    DEV_NATIVE_2(R.string.debug_ad_unit_dev_native_2),
    DEV_NATIVE_3(R.string.debug_ad_unit_dev_native_3),
    QA_NATIVE_1(R.string.debug_ad_unit_qa_native_1),
    QA_NATIVE_2(R.string.debug_ad_unit_qa_native_2),
    QA_NATIVE_3(R.string.debug_ad_unit_qa_native_3),
    MOPUB_BANNER(R.string.debug_ad_unit_mopub_banner),
    MOPUB_STATIC_NATIVE(R.string.debug_ad_unit_mopub_static_native);

    companion object {
        /** The unit whose resource holds [mopubId], or null when none does. */
        @JvmStatic
        fun getByMopubId(context: Context, mopubId: String): MopubNamedId? =
            values().firstOrNull { context.getString(it.mopubId) == mopubId }
    }
}
