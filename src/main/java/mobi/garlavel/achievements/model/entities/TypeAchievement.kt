/*
 * Describes one achievement as Gson reads it from JSON: display texts, reward points, a pair of
 * image URLs for locked and unlocked states, an optional season and the tasks that make it up.
 */
package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

/**
 * season is the only field declared nullable, so readers must handle its absence. period and
 * status are plain strings, and start_at and stop_at are kept as Long under names ending in Sec.
 * Gson fills fields by reflection, so a key missing from the JSON can leave a non-null property
 * null at runtime.
 */
@DontObfuscate
data class TypeAchievement(@SerializedName("id") val id: String,
                           @SerializedName("title") val title: String,
                           @SerializedName("description") val description: String,
                           @SerializedName("action_text") val actionText: String,
                           @SerializedName("start_at") val startAtSec: Long,
                           @SerializedName("stop_at") val stopAtSec: Long,
                           @SerializedName("period") val period: String,
                           @SerializedName("status") val status: String,
                           @SerializedName("reward_points") val rewardPoints: Int,
                           @SerializedName("image_url") val imageUrl: String,
                           @SerializedName("image_lock_url") val imageLockUrl: String,
                           @SerializedName("complete_text") val completeText: String,
                           @SerializedName("complete_description") val completeDescription: String,
                           @SerializedName("season") val season: Season?,
                           @SerializedName("type_tasks") val typeTasks: List<TypeTask>)
