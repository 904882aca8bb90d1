package mobi.garlavel.orm.model

import com.google.gson.annotations.SerializedName

/**
 * When the next featured issue comes out, in seconds.
 */
data class NextIssueTime(
    @SerializedName("time")
    val timeSec: Long = 0L
)
