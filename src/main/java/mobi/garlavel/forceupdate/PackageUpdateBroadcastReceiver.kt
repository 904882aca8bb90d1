package mobi.garlavel.forceupdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.Injector

/**
 * Hears the app updated (MY_PACKAGE_REPLACED): the force-update popup, once closed, may show again
 * when the backend asks this new version to be updated too.
 */
class PackageUpdateBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var prefs: Lazy<Prefs>

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        Injector.inject(Injector.getAppComponent(), this)
        prefs.get().putBoolean(Prefs.SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY, true)
    }
}
