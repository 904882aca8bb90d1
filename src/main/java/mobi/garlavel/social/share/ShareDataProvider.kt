package mobi.garlavel.social.share

/**
 * Makes what one thing (a content, a comment, a link) posts to each network. A null content means
 * the thing can't go there.
 */
abstract class ShareDataProvider {

    abstract val shareRefer: ShareRefer

    abstract fun createVkContent(): ShareContent?
    abstract fun createEmailContent(): ShareContent?
    abstract fun createFbMessengerContent(): ShareContent?
    abstract fun createFacebookContent(): ShareContent?
    abstract fun createInstagramContent(): ShareContent?
    abstract fun createInstagramStoryContent(): ShareContent?
    abstract fun createIntentSendContent(): ShareContent?
    abstract fun createLinkedInContent(): ShareContent?
    abstract fun createOdnoklassnikiContent(): ShareContent?
    abstract fun createSmsContent(): ShareContent?
    abstract fun createTwitterContent(): ShareContent?
    abstract fun createWhatsappContent(): ShareContent?

    /** A share that needs nothing but the thing's refer (the link copy). */
    abstract fun createEmptyContent(): ShareContent?

    /** Where the thing can't go. */
    abstract fun createNoContent(): ShareContent?

    open fun createChatContent(): ShareContent? = createNoContent()
    open fun createMmsContent(): ShareContent? = createNoContent()
    open fun createSnapchatContent(): ShareContent? = createNoContent()

    /** The content for [type], carrying this thing's refer. */
    fun createContent(type: ShareType): ShareContent? = when (type) {
        ShareType.FACEBOOK -> createFacebookContent()
        ShareType.FBMSG -> createFbMessengerContent()
        ShareType.TWITTER -> createTwitterContent()
        ShareType.WHATSAPP -> createWhatsappContent()
        ShareType.SMS -> createSmsContent()
        ShareType.MMS -> createMmsContent()
        ShareType.EMAIL -> createEmailContent()
        ShareType.INSTAGRAM -> createInstagramContent()
        ShareType.INSTAGRAM_STORIES -> createInstagramStoryContent()
        ShareType.SNAPCHAT -> createSnapchatContent()
        ShareType.VK -> createVkContent()
        ShareType.ODNOKLASSNIKI -> createOdnoklassnikiContent()
        ShareType.LINKEDIN -> createLinkedInContent()
        ShareType.INTENT_SEND -> createIntentSendContent()
        ShareType.CHAT -> createChatContent()
        ShareType.COPY_LINK -> createEmptyContent()
        ShareType.GPLUS, ShareType.KIK -> createNoContent()
    }?.also { it.shareRefer = shareRefer }
}
