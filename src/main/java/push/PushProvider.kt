package push

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out the push service the app registers with. The root graph (AppComponent) hands it out
 * to code with no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class PushProvider @Inject constructor()
