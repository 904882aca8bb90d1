package device

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app knows of the device it runs on. The root graph (AppComponent) hands it out to code
 * with no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class DeviceInfo @Inject constructor()
