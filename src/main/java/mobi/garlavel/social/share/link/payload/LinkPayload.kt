package mobi.garlavel.social.share.link.payload

/** What a shared link stands for, for the sharing's analytics. */
interface LinkPayload
