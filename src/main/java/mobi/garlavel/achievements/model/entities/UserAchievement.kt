/*
 * Wraps a single Achievement read from the JSON key achievement.
 */
package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class UserAchievement(@SerializedName("achievement") val achievement: Achievement)
