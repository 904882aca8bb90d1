package mobi.garlavel.social.share

/**
 * Where a shared link is posted; its [param] goes into the link's "s" parameter, so that the site
 * tells which network a visit came from.
 */
enum class ShareDestination(val param: String) {
    COPY_LINK("cl"),
    EMAIL("email"),
    FACEBOOK("fb"),
    FBMSG("fbmsg"),
    INTENT_SEND("other"),
    LINKED_IN("in"),
    ODNOKLASSNIKI("ok"),
    SMS("sms"),
    TWITTER("tw"),
    VK("vk"),
    WHATSAPP("wa"),
    CHAT("chat")
}
