package websocket

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's web socket connection. The root graph (AppComponent) hands it out to code with no
 * injection target; no file of the first commit reads a member of it.
 */
@Singleton
class WebSocketClient @Inject constructor()
