package session

/** Where the premium profile screen was opened from and how it was shown, for its analytics. */
object PremiumProfileSession {
    var openLocation: String = ""
    var displayType: String = ""
}
