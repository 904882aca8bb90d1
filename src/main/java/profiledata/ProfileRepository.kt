package profiledata

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user's profile, as the backend has it. The root graph (AppComponent) hands it out
 * to code with no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class ProfileRepository @Inject constructor()
