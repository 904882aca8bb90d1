package mobi.garlavel.social.share.link

import mobi.garlavel.social.share.link.payload.LinkPayload

/** A link to share, with what it stands for. */
data class LinkShareData(val url: String, val payload: LinkPayload? = null)
