package mobi.garlavel.bans.moderator

/** A row of the ban's summary: what was chosen (a BanReason or a BanDurationType) under its header. */
data class BanUserAdapterItem(val header: String, val item: Enum<*>)
