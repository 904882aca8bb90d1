/*
 * Builds a user-agent from the version name, a fixed number, and the device's release, brand,
 * model and manufacturer.
 */
package mobi.garlavel.helpers

import android.os.Build

internal object UserAgentSupplier : () -> String {

    override fun invoke(): String = "/${VersionNameProvider.versionName}(1130926) Android/${Build.VERSION.RELEASE} (${Build.BRAND}; ${Build.MODEL}; ${Build.MANUFACTURER})"
}
