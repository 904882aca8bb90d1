package network

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the device is online. The root graph (AppComponent) hands it out to code with no
 * injection target; no file of the first commit reads a member of it.
 */
@Singleton
class NetworkStatus @Inject constructor()
