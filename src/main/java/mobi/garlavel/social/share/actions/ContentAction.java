package mobi.garlavel.social.share.actions;

/**
 * What the user may do with a shared thing from the share sheets: send it to a network or app,
 * or act on it (copy its link, save, report, ...).
 */
public enum ContentAction {
    FACEBOOK,
    FBMSG,
    TWITTER,
    GPLUS,
    WHATSAPP,
    KIK,
    SMS,
    MMS,
    EMAIL,
    INSTAGRAM,
    INSTAGRAM_STORIES,
    SNAPCHAT,
    VK,
    ODNOKLASSNIKI,
    LINKEDIN,
    INTENT_SEND,
    CHAT,
    COPY,
    SAVE,
    BOOST,
    BOOST_NOT_YOUR_MEME,
    REPUBLISH,
    REPUBLISHED,
    SUMMARY,
    DELETE,
    REPORT,
    PIN,
    UNPIN,
    BAN,
    MAKE_A_MEME
}
