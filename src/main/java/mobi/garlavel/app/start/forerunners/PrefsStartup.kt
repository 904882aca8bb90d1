/*
 * Runs only in the main process, where it creates the static Prefs instance with a new Gson and
 * suspends until that instance's file has loaded.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.rx2.await
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

/**
 * Creates the app's [Prefs] and loads its file.
 */
class PrefsStartup(private val context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun execute() {
        // await suspends this startup until the Rx source returned by init completes and rethrows
        // its error, so the step does not finish before the load does.
        Prefs.createStaticInstance(context, Gson()).init(context).await()
    }
}
