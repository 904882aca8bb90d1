package mobi.garlavel.social.share

import android.content.Context
import android.net.Uri
import mobi.garlavel.R
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/**
 * A share link or share param may end in the variant of the share popup it came from, e.g.
 * "fb_v2" or ".../picture/abc?s=fb_v2": the part after the last '_' when it starts with 'v'.
 */
fun getVariantFromShareParam(shareParam: String?): String? {
    val tail = shareParam?.substringAfterLast('_', "") ?: return null
    return tail.takeIf { it.length > 1 && it[0] == 'v' }
}

/** The variant of the share param ("s") of a sharing URL; see [getVariantFromShareParam]. */
fun getVariantFromSharingUrl(url: String?): String? =
    url?.let { runCatching { Uri.parse(it).getQueryParameter("s") }.getOrNull() }?.let(::getVariantFromShareParam)

/** Builds the links and texts that shares post. */
object ShareUtils {

    /** The site's page of a content; the chats read such links as content (ChatMessagesSplitter). */
    private const val CONTENT_PAGE = "https://garlavel.co/p/"
    private val URL = Regex("https?://\\S+")

    /** A link with the destination's "s" parameter (a link that has one keeps it). */
    @JvmStatic
    fun makeShareLink(url: String, destination: ShareDestination): String {
        val uri = Uri.parse(url)
        if (uri.getQueryParameter("s") != null) return url
        return uri.buildUpon().appendQueryParameter("s", destination.param).build().toString()
    }

    @JvmStatic
    fun makeShareLink(content: GarlaVel, destination: ShareDestination): String =
        makeShareLink(CONTENT_PAGE + content.id, destination)

    /** The content's link that opens its comments at [comment]. */
    @JvmStatic
    fun makeShareCommentLink(content: GarlaVel, destination: ShareDestination, comment: Comment): String =
        Uri.parse(makeShareLink(content, destination)).buildUpon()
            .appendQueryParameter("comment", comment.id).build().toString()

    @JvmStatic
    fun makeShareTitle(context: Context, content: GarlaVel): String =
        getContentCaptionText(content) ?: context.getString(R.string.sharing_default_title)

    /** The title, then the link. */
    @JvmStatic
    fun makeShareDefaultText(context: Context, content: GarlaVel, destination: ShareDestination): String =
        makeShareTitle(context, content) + "\n" + makeShareLink(content, destination)

    @JvmStatic
    fun makeShareCommentDefaultText(context: Context, content: GarlaVel, comment: Comment, destination: ShareDestination): String =
        (comment.text?.takeIf { it.isNotBlank() } ?: makeShareTitle(context, content)) + "\n" +
            makeShareCommentLink(content, destination, comment)

    /** The content's own words: its title, else its description; null when it has none. */
    @JvmStatic
    fun getContentCaptionText(content: GarlaVel): String? =
        content.title?.takeIf { it.isNotBlank() } ?: content.description?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun getEmailShareSubject(context: Context): String = context.getString(R.string.sharing_email_subject)

    /** The first web link in a shared text; the text itself when it holds none. */
    @JvmStatic
    fun extractUrl(text: String): String = URL.find(text)?.value ?: text
}
