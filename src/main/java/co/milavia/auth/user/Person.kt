package co.`milavia`.auth.user

/** The Google account's person, as far as the sign-in reads it: its age range (e.g. LESS_THAN_EIGHTEEN). */
data class Person(val ageRange: String?)
