/*
 * Pairs a UserRating with UserAchievements, with no SerializedName keys of its own.
 */
package mobi.garlavel.achievements.model.entities

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class UserAchievementsWithRating(val userRating: UserRating,
                                      val userAchievements: UserAchievements)
