package mobi.garlavel.forceupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.GarlaVelRouter
import ru.terrakok.cicerone.android.support.SupportAppScreen

/** Opens the app's page in the store (or the [url] the backend gives) to update the app. */
class ForceUpdateNavigator @Inject constructor(private val router: GarlaVelRouter) {

    fun openStore(url: String) {
        router.navigateTo(StoreScreen(url))
    }

    private class StoreScreen(private val url: String) : SupportAppScreen() {

        override fun getActivityIntent(context: Context): Intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url.ifEmpty { "market://details?id=" + context.packageName })
        )
    }
}
