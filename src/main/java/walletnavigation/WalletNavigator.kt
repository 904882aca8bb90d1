package walletnavigation

import androidx.appcompat.app.AppCompatActivity

/** The wallet's way out of itself, in the activity that holds it. */
class WalletNavigator(private val activity: AppCompatActivity) {

    /** Leaves the wallet (the activity goes back from it). */
    fun close() {
        activity.onBackPressed()
    }
}
