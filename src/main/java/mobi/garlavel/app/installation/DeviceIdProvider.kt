package mobi.garlavel.app.installation

import javax.inject.Inject

/**
 * The device's id beside the installation's (its Dagger factory is checked in); no class of the
 * app asks it for the id yet.
 */
class DeviceIdProvider @Inject constructor()
