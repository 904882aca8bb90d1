package mobi.garlavel.social.share.video.model.service

/** The saving service's manager of the savings under way (a type of its checked-in injector). */
class ContentSavingManager
