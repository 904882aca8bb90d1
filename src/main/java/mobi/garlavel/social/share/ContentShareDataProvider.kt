/*
 * Builds, for one GarlaVel item, what each network receives. Link-style builders serve VK,
 * Odnoklassniki, LinkedIn, SMS, email, FB Messenger, Twitter, the system chooser, chat and link
 * copy. Image builders serve MMS, Facebook, WhatsApp and Instagram, using the item's share URL as
 * the picture. Texts come from makeShareDefaultText and links from makeShareLink, each keyed by a
 * ShareDestination, and every result is tagged with content.type. The shareRefer carries the
 * content, category and value, so the finished share can later be tracked against them.
 */
package mobi.garlavel.social.share

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareUtils.getContentCaptionText
import mobi.garlavel.social.share.ShareUtils.makeShareDefaultText
import mobi.garlavel.social.share.ShareUtils.makeShareLink
import mobi.garlavel.social.share.ShareUtils.makeShareTitle
import mobi.garlavel.util.ContentUtils.getShareUrl

/**
 * What a feed's content (@see [GarlaVel]) posts to each network: its file where a network takes
 * files, else its link with a text.
 */
class ContentShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val content: GarlaVel,
    @Assisted("category") private val category: String?,
    @Assisted("value") private val value: String?
) : ShareDataProvider() {

    @AssistedFactory
    interface Factory {
        fun create(content: GarlaVel, @Assisted("category") category: String?, @Assisted("value") value: String?): ContentShareDataProvider
    }

    /**
     * A new ShareContentRefer is built on each read. ShareDataProvider.createContent copies it
     * onto every built content, and ShareController.track prefers its category and value over the
     * ones its caller passes.
     */
    override val shareRefer: ShareRefer
        get() = ShareContentRefer(content, category, value)

    /**
     * The same helper serves every network that gets the default text; only the destination
     * changes, and with it the link's "s" parameter.
     */
    private fun text(destination: ShareDestination) = makeShareDefaultText(context, content, destination)

    override fun createVkContent(): ShareContent =
        ShareLinkContent.VkShareLinkBuilder().setText(text(ShareDestination.VK)).setType(content.type).build()

    override fun createOdnoklassnikiContent(): ShareContent =
        ShareLinkContent.OdnoklassnikiShareLinkBuilder().setText(text(ShareDestination.ODNOKLASSNIKI)).setType(content.type).build()

    override fun createLinkedInContent(): ShareContent =
        ShareLinkContent.ShareLinkBuilder().setText(text(ShareDestination.LINKED_IN)).setType(content.type).build()

    override fun createSmsContent(): ShareContent =
        ShareLinkContent.TextShareBuilder().setText(text(ShareDestination.SMS)).setType(content.type).build()

    /**
     * The text is built for ShareDestination.SMS, since ShareDestination has no MMS entry, so an
     * MMS share reports itself as sms.
     */
    override fun createMmsContent(): ShareContent =
        ShareImageContent.MMSShareBuilder().setPicture(getShareUrl(content)).setText(text(ShareDestination.SMS))
            .setType(content.type).build()

    /**
     * The subject comes from getEmailShareSubject. The picture is content.url itself rather than
     * getShareUrl. The body is the title, a newline, the email link, a blank line and then the
     * promo string.
     */
    override fun createEmailContent(): ShareContent = ShareLinkContent.EmailShareBuilder()
        .setTitle(ShareUtils.getEmailShareSubject(context))
        .setPicture(content.url)
        .setText("${makeShareTitle(context, content)}\n${makeShareLink(content, ShareDestination.EMAIL)}\n\n" +
            context.getString(R.string.sharing_email_promo_text))
        .setType(content.type)
        .build()

    /**
     * Facebook gets the picture with the bare link as its text, not the default text.
     */
    override fun createFacebookContent(): ShareContent =
        ShareImageContent.FacebookShareImageBuilder().setPicture(getShareUrl(content))
            .setText(makeShareLink(content, ShareDestination.FACEBOOK)).setType(content.type).build()

    override fun createFbMessengerContent(): ShareContent =
        ShareLinkContent.FBMessengerShareLinkBuilder().setLink(makeShareLink(content, ShareDestination.FBMSG))
            .setType(content.type).build()

    override fun createWhatsappContent(): ShareContent =
        ShareImageContent.WhatsappShareImageBuilder().setPicture(getShareUrl(content))
            .setText(text(ShareDestination.WHATSAPP)).setType(content.type).build()

    /**
     * Only the picture and type are set, with no text or link. Stories and Snapchat reuse this, so
     * all three post the same image.
     */
    override fun createInstagramContent(): ShareContent =
        ShareImageContent.InstagramShareImageBuilder().setPicture(getShareUrl(content)).setType(content.type).build()

    override fun createInstagramStoryContent(): ShareContent = createInstagramContent()

    override fun createSnapchatContent(): ShareContent = createInstagramContent()

    /** The caption (or the first three tags), the link and the hashtag; the cut text has no caption. */
    override fun createTwitterContent(): ShareContent {
        val link = makeShareLink(content, ShareDestination.TWITTER)
        val hashtag = context.getString(R.string.sharing_hashtag)
        // When there is no caption, the first three tags become hashtags. For example, tags cats
        // and dogs give "#cats #dogs". A null or empty tag list leaves lead null, so the text is
        // just the link and the hashtag.
        val lead = getContentCaptionText(content)
            ?: content.tags?.take(3)?.joinToString(" ") { "#" + it.tag }?.takeIf { it.isNotEmpty() }
        val cutText = "$link\n$hashtag"
        return ShareLinkContent.TwitterShareLinkBuilder()
            .setText(if (lead == null) cutText else "$lead\n$cutText")
            .setCutText(cutText)
            .setType(content.type)
            .build()
    }

    override fun createIntentSendContent(): ShareContent {
        // One title serves both as the subject and as the prefix of "title - link".
        val title = makeShareTitle(context, content)
        return ShareLinkContent.IntentShareLinkBuilder()
            .setTitle(title)
            .setText("$title - ${makeShareLink(content, ShareDestination.INTENT_SEND)}")
            .setType(content.type)
            .build()
    }

    /**
     * The thumbnail falls back to content.url when getThumbUrl(false) gives null.
     */
    override fun createChatContent(): ShareContent = ShareLinkContent.ChatShareLinkBuilder()
        .setItem(content)
        .setLink(makeShareLink(content, ShareDestination.CHAT))
        .setThumbUrl(content.getThumbUrl(false) ?: content.url)
        .setType(content.type)
        .build()

    override fun createEmptyContent(): ShareContent =
        ShareLinkContent.ShareLinkBuilder().setLink(makeShareLink(content, ShareDestination.COPY_LINK)).setType(content.type).build()

    /**
     * This class overrides chat, MMS and Snapchat, so createContent reaches this only for GPLUS
     * and KIK. ShareController then gets null and opens no share screen.
     */
    override fun createNoContent(): ShareContent? = null
}
