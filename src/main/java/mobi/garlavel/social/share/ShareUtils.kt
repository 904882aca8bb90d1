package mobi.garlavel.social.share

import android.net.Uri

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
