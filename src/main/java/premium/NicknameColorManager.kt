package premium

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The colour of the user's nickname that premium gives. The root graph (AppComponent) hands it
 * out to code with no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class NicknameColorManager @Inject constructor()
