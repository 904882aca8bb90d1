// Stand-in for the Nimbus ad SDK's user of the bid request (not served): only the gender is passed.
package adspec

data class UserProfile(val gender: String? = null)
