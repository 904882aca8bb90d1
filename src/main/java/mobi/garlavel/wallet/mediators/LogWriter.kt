package mobi.garlavel.wallet.mediators

import android.util.Log

/** The wallet mediators' log of their steps. */
object LogWriter {

    private const val TAG = "Wallet"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
