package premium

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the premium subscription is on. The root graph (AppComponent) hands it out to code with
 * no injection target; no file of the first commit reads a member of it.
 */
@Singleton
class PremiumCriterion @Inject constructor()
