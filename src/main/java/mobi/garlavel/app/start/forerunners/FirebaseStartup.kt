package mobi.garlavel.app.start.forerunners

import android.content.Context
import co.`milavia`.start.Startup
import com.google.firebase.FirebaseApp

/**
 * Sets Firebase up in every process of the app, before the SDKs that report through it
 * ([AnalyticsStartup], [CrashesStartup]); without the app's Firebase options it stays unset.
 */
class FirebaseStartup(private val context: Context) : Startup {

    override suspend fun run() {
        FirebaseApp.initializeApp(context)
    }
}
