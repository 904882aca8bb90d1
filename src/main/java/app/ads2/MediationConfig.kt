/*
 * Module-internal MediationSettings object: isEnabled true, timeout 0, fixed appId and secret.
 */
package app.ads2

internal object MediationConfig : MediationSettings {
    override val isEnabled = true
    override val timeout = 0L
    override val appId = "YOUR_MEDIATION_APP_ID"
    override val secret = "YOUR_MEDIATION_SECRET"
}
