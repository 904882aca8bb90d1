package mobi.garlavel.social.share.video.model.service

import javax.inject.Inject

/** The saving service's manager of the savings under way (a type of its checked-in injector). */
class ContentSavingManager @Inject constructor()
