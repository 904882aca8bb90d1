/*
 * Lists the numeric codes, 10001 to 10008, that the FCBidding ignore exceptions carry to tell
 * their failure reasons apart.
 */
package com.google.mobileads.fcbidding

internal enum class ErrorCodeIgnoreException (val code: Int) {

    CUSTOM_EXTRAS_NULL(10001),
    BID_WINNER_NULL(10002),
    BANNER_DATA_NULL(10003),
    BID_NULL(10004),
    BID_WINNER_LESS(10005),
    AD_TYPE_NULL(10006),
    ADAPTER_NOT_FOUNDED(10007),
    AD_USED_AND_DESTROYED(10008)
}
