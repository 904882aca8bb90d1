package navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import walletnavigation.WalletNavigator

/** The way from a wallet screen back to the app's main screen, in the activity that holds it. */
fun Fragment.mainActivityNavigation(): WalletNavigator = WalletNavigator(requireActivity() as AppCompatActivity)
