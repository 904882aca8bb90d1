package mobi.garlavel.bans.user

/**
 * A strike: a warning that counts towards a ban, shown in the same popup as a ban.
 */
class StrikeInfo : BanInfo()
