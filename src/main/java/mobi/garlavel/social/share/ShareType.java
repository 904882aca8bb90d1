package mobi.garlavel.social.share;

import androidx.annotation.Nullable;

import mobi.garlavel.social.share.actions.ContentAction;

/**
 * Where a share goes: the network or app whose share screen ShareActivity opens, or the link copy.
 * The code names the network in analytics ("Content Shared") and in error messages.
 */
public enum ShareType {
    FACEBOOK("fb"),
    FBMSG("fbmsg"),
    TWITTER("tw"),
    GPLUS("gp"),
    WHATSAPP("wa"),
    KIK("kik"),
    SMS("sms"),
    MMS("mms"),
    EMAIL("email"),
    INSTAGRAM("ig"),
    INSTAGRAM_STORIES("igs"),
    SNAPCHAT("sc"),
    VK("vk"),
    ODNOKLASSNIKI("ok"),
    LINKEDIN("in"),
    INTENT_SEND("other"),
    CHAT("chat"),
    COPY_LINK("cl");

    public final String code;

    ShareType(String code) {
        this.code = code;
    }

    /** The share type of a sheet's action; null for actions that share nothing (save, report ...). */
    @Nullable
    public static ShareType of(ContentAction action) {
        switch (action) {
            case COPY:
                return COPY_LINK;
            case FACEBOOK: case FBMSG: case TWITTER: case GPLUS: case WHATSAPP: case KIK: case SMS: case MMS:
            case EMAIL: case INSTAGRAM: case INSTAGRAM_STORIES: case SNAPCHAT: case VK: case ODNOKLASSNIKI:
            case LINKEDIN: case INTENT_SEND: case CHAT:
                return valueOf(action.name());
            default:
                return null;
        }
    }

    public ContentAction toAction() {
        return this == COPY_LINK ? ContentAction.COPY : ContentAction.valueOf(name());
    }
}
