/*
 * Installs or updates the Play services security provider when needed and records how long this
 * takes under the SEC_PROVIDER time gap.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import com.google.android.gms.security.ProviderInstaller
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController

private val TIME_TO_START_TYPE = TimeGapType.SEC_PROVIDER

class SecurityProviderStartup(private val context: Context) : Startup {

    override suspend fun run() {
        TimeToStartController.start(TIME_TO_START_TYPE)
        // Any failure is caught and dropped, so the timer stop is still reached.
        runCatching {
            ProviderInstaller.installIfNeeded(context)
        }
        TimeToStartController.stop(TIME_TO_START_TYPE)
    }
}
