package mobi.garlavel.social.share.actions.ab

import javax.inject.Inject

/** The share sheet's blocking of a content's author (a type of the actions provider's checked-in factory; the sheet offers no blocking). */
class BlockingUserCriterion @Inject constructor()
