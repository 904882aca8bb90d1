/*
 * Groups a user's achievements into three lists, each read from its own JSON key: started this
 * season, finishing this season and all others.
 */
package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

/**
 * activeSeason is declared non-null here, unlike the optional season in TypeAchievement.
 */
@DontObfuscate
data class UserAchievements(@SerializedName("active_season") val activeSeason: Season,
                            @SerializedName("season_started_achievements") val seasonStartedAchievements: List<AchievementInfo>,
                            @SerializedName("season_finishing_achievements") val seasonFinishingAchievements: List<AchievementInfo>,
                            @SerializedName("other_achievements") val otherAchievements: List<AchievementInfo>)
