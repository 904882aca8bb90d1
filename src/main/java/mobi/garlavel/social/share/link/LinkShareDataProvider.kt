/*
 * Builds, for each share destination, what a shared link posts there, with no file attached. Each
 * builder first turns the stored url into a destination-specific link through makeShareLink, so
 * two networks can get different strings for the same LinkShareData. Most networks get a plain
 * content whose text and link are that same string. Email, Facebook, Messenger and intent sending
 * use their own builders, and the picture-only destinations get null. The Context is used only for
 * the email subject and promo text.
 */
package mobi.garlavel.social.share.link

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mobi.garlavel.R
import mobi.garlavel.social.share.ShareContent
import mobi.garlavel.social.share.ShareDataProvider
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.ShareLinkRefer
import mobi.garlavel.social.share.ShareRefer
import mobi.garlavel.social.share.ShareUtils.makeShareLink
import mobi.garlavel.social.share.link.payload.CompilationPayload

/** What a link (a compilation, a profile ...) posts to each network: the link, with no file. */
class LinkShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val linkShareData: LinkShareData
) : ShareDataProvider() {

    @AssistedFactory
    interface Factory {
        fun create(linkShareData: LinkShareData): LinkShareDataProvider
    }

    /**
     * Computed on each read. The id is the compilation's only when the payload is a
     * CompilationPayload; any other payload, or none, gives a null id beside the url.
     */
    override val shareRefer: ShareRefer
        get() = ShareLinkRefer(linkShareData.url, (linkShareData.payload as? CompilationPayload)?.compilationId)

    /**
     * Called once per field that needs it, so each content is built from the url and the
     * destination it is for.
     */
    private fun link(destination: ShareDestination) = makeShareLink(linkShareData.url, destination)

    /**
     * Text and link both come from link(destination), so for a url U the content's text and link
     * hold the same string.
     */
    private fun text(destination: ShareDestination): ShareContent =
        ShareLinkContent.ShareLinkBuilder().setText(link(destination)).setLink(link(destination)).build()

    override fun createVkContent() = text(ShareDestination.VK)
    override fun createOdnoklassnikiContent() = text(ShareDestination.ODNOKLASSNIKI)
    override fun createLinkedInContent() = text(ShareDestination.LINKED_IN)
    override fun createSmsContent() = text(ShareDestination.SMS)
    override fun createWhatsappContent() = text(ShareDestination.WHATSAPP)
    override fun createTwitterContent() = text(ShareDestination.TWITTER)
    override fun createChatContent() = text(ShareDestination.CHAT)

    /**
     * With link L, the body reads L, a blank line, then the promo text; the subject is a fixed
     * string resource.
     */
    override fun createEmailContent(): ShareContent = ShareLinkContent.EmailShareBuilder()
        .setTitle(context.getString(R.string.sharing_email_subject))
        .setText(link(ShareDestination.EMAIL) + "\n\n" + context.getString(R.string.sharing_email_promo_text))
        .build()

    /**
     * Facebook and Messenger get only the link, with no text set.
     */
    override fun createFacebookContent(): ShareContent =
        ShareLinkContent.FacebookShareLinkBuilder().setLink(link(ShareDestination.FACEBOOK)).build()

    override fun createFbMessengerContent(): ShareContent =
        ShareLinkContent.FBMessengerShareLinkBuilder().setLink(link(ShareDestination.FBMSG)).build()

    /**
     * A plain send intent gets only text, with no separate link.
     */
    override fun createIntentSendContent(): ShareContent =
        ShareLinkContent.IntentShareLinkBuilder().setText(link(ShareDestination.INTENT_SEND)).build()

    /**
     * The content used for copying the link is the plain text content, built for the COPY_LINK
     * destination.
     */
    override fun createEmptyContent() = text(ShareDestination.COPY_LINK)

    /** A link is no picture: the picture-only networks can't take it. */
    override fun createInstagramContent(): ShareContent? = createNoContent()
    override fun createInstagramStoryContent(): ShareContent? = createNoContent()
    /**
     * Null means the destination has nothing to post for a link.
     */
    override fun createNoContent(): ShareContent? = null
}
