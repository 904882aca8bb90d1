package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

/**
 * An achievement of a list: its kind, the user's progress in its tasks, and the achievement once
 * it is got.
 */
@DontObfuscate
data class AchievementInfo(@SerializedName("type_achievement") val typeAchievement: TypeAchievement,
                           @SerializedName("summary_task") val summaryTask: SummaryTask?,
                           @SerializedName("achievement") val achievement: Achievement?)
