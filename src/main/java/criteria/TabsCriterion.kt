package criteria

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the main screen shows its sections as tabs. The root graph (AppComponent) hands it out
 * to code with no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class TabsCriterion @Inject constructor()
