/*
 * Builds a share payload for each destination, for content reached through one of its comments.
 * Most destinations get a link or text that ShareUtils builds from the content and the comment,
 * tagged with the destination so each target can get its own link. Both Instagram variants share
 * the content's image URL instead, and the empty and no-content cases return null. The assisted
 * factory supplies the content, comment and category, while the context is injected.
 */
package mobi.garlavel.social.share

import android.content.Context

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.math.min

import mobi.garlavel.R
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareUtils.getContentCaptionText
import mobi.garlavel.social.share.ShareUtils.makeShareCommentDefaultText
import mobi.garlavel.social.share.ShareUtils.makeShareCommentLink
import mobi.garlavel.social.share.ShareUtils.makeShareTitle
import mobi.garlavel.util.ContentUtils.getShareUrl

/**
 * Implementation of data provider for sharing meme (@see [GarlaVel]) from comment (@see [Comment])
 */
class CommentShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val content: GarlaVel,
    @Assisted private val comment: Comment,
    @Assisted private val category: String?
) : ShareDataProvider() {

    /**
     * Dagger generates this factory; callers pass the per-share values that the graph cannot
     * provide.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            content: GarlaVel,
            comment: Comment,
            category: String?
        ): CommentShareDataProvider
    }

    /**
     * VK, LinkedIn, Odnoklassniki, SMS and WhatsApp all use the default comment text and differ
     * only in builder and destination tag.
     */
    override fun createVkContent(): ShareContent =
        ShareLinkContent.VkShareLinkBuilder()
            .setText(makeShareCommentDefaultText(context, content, comment, ShareDestination.VK))
            .setType(content.type)
            .build()

    /**
     * The email body has three parts: the title, the comment link on its own line, then a blank
     * line and the promo text.
     */
    override fun createEmailContent(): ShareContent = ShareLinkContent.EmailShareBuilder()
        .setTitle(ShareUtils.getEmailShareSubject(context))
        .setPicture(content.url)
        .setText(
            "${makeShareTitle(context, content)}\n${
                makeShareCommentLink(
                    content,
                    ShareDestination.EMAIL,
                    comment
                )
            }\n\n${context.getString(R.string.sharing_email_promo_text)}"
        )
        .setType(content.type)
        .build()

    /**
     * Messenger and Facebook get only the comment link, with no text.
     */
    override fun createFbMessengerContent(): ShareContent =
        ShareLinkContent.FBMessengerShareLinkBuilder()
            .setLink(makeShareCommentLink(content, ShareDestination.FBMSG, comment))
            .setType(content.type)
            .build()

    override fun createFacebookContent(): ShareContent =
        ShareLinkContent.FacebookShareLinkBuilder()
            .setLink(makeShareCommentLink(content, ShareDestination.FACEBOOK, comment))
            .setType(content.type)
            .build()

    /**
     * The picture comes from getShareUrl, not from content.url as in the email payload.
     */
    override fun createInstagramContent(): ShareContent =
        ShareImageContent.InstagramShareImageBuilder()
            .setPicture(getShareUrl(content))
            .setType(content.type)
            .build()

    /**
     * Story sharing builds the same image payload as a regular Instagram post.
     */
    override fun createInstagramStoryContent(): ShareContent =
        ShareImageContent.InstagramShareImageBuilder()
            .setPicture(getShareUrl(content))
            .setType(content.type)
            .build()

    /**
     * Both the empty and the no-content destinations return null instead of a payload.
     */
    override fun createEmptyContent(): ShareContent? = null

    /**
     * The title serves as the subject and also starts the body, giving text like "title - url".
     */
    override fun createIntentSendContent(): ShareContent {
        val title = makeShareTitle(context, content)
        val url = makeShareCommentLink(content, ShareDestination.INTENT_SEND, comment)
        return ShareLinkContent.IntentShareLinkBuilder()
            .setTitle(title)
            .setText("$title - $url")
            .setType(content.type)
            .build()
    }

    override fun createLinkedInContent(): ShareContent? =
        ShareLinkContent.ShareLinkBuilder()
            .setText(
                makeShareCommentDefaultText(
                    context,
                    content,
                    comment,
                    ShareDestination.LINKED_IN
                )
            )
            .setType(content.type)
            .build()

    override fun createNoContent(): ShareContent? = null

    override fun createOdnoklassnikiContent(): ShareContent =
        ShareLinkContent.OdnoklassnikiShareLinkBuilder()
            .setText(
                makeShareCommentDefaultText(
                    context,
                    content,
                    comment,
                    ShareDestination.ODNOKLASSNIKI
                )
            )
            .setType(content.type)
            .build()

    override fun createSmsContent(): ShareContent =
        ShareLinkContent.TextShareBuilder()
            .setText(makeShareCommentDefaultText(context, content, comment, ShareDestination.SMS))
            .setType(content.type)
            .build()

    /**
     * Bundles the comment, the content and the optional category as this provider's share
     * reference.
     */
    override val shareRefer: ShareCommentRefer
        get() = ShareCommentRefer(comment, content, category)

    /**
     * The picture is attached only when the content is neither video nor GIF. The text is the
     * caption if there is one, else up to three hashtags, else just the link and hashtag.
     */
    override fun createTwitterContent(): ShareContent {
        val builder = ShareLinkContent.TwitterShareLinkBuilder()
        val gifContent = content.gif
        // -1 means the size is unknown
        val size =
            if (content.isGifContent && gifContent != null) gifContent.bytes else -1L
        // 3 MB limit for attached pictures
        if (!content.isVideoContent && (size == -1L || size < 3145728L) && !content.isGifContent) {
            // For non-GIF content the size stays -1, which passes the 3 MB check, so every still
            // non-video item gets its picture.
            builder.setPicture(content.url)
                .setPictureBytes(size)
        }
        val caption = getContentCaptionText(content)
        val postUrl = makeShareCommentLink(content, ShareDestination.TWITTER, comment)
        val hashtag = context.getString(R.string.sharing_hashtag)
        // cutText, the link plus hashtag, is set as the cut text in both branches.
        val cutText = postUrl + "\n" + hashtag
        if (!caption.isNullOrEmpty()) {
            // For example, caption "Hi" gives "Hi\n<link>\n<hashtag>".
            return builder.setText(
                caption + "\n" + postUrl + "\n" + hashtag
            )
                .setCutText(cutText)
                .build()
        } else {
            val tags = content.tags
            val tagsText = if (!content.tags.isNullOrEmpty()) {
                val builderSubText = StringBuilder()
                // at most three tags are shared
                for (i in 0 until min(3, tags.size)) {
                    // Inserting at the current length appends.
                    builderSubText.insert(builderSubText.length, "#")
                        .insert(builderSubText.length, tags[i].tag)
                        .insert(builderSubText.length, " ")
                }
                builderSubText.toString()
            } else null

            // With no caption and no tags, the shared text is only the link and hashtag.
            val textToShare = if (tagsText.isNullOrEmpty()) {
                cutText
            } else {
                // For example, tags a and b give "#a #b \n<link><hashtag>", with no separator
                // between link and hashtag.
                tagsText + "\n" + postUrl + hashtag
            }
            builder.setText(textToShare)
            builder.setCutText(cutText)
        }
        builder.setType(content.type)
        return builder.build()
    }

    override fun createWhatsappContent(): ShareContent =
        ShareLinkContent.WhatsappShareLinkBuilder()
            .setText(
                makeShareCommentDefaultText(
                    context,
                    content,
                    comment,
                    ShareDestination.WHATSAPP
                )
            )
            .setType(content.type)
            .build()
}
