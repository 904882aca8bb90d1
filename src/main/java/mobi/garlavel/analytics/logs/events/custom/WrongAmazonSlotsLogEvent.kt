package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

/** The Amazon bidder answered with slots the app did not ask for. */
class WrongAmazonSlotsLogEvent(@SerializedName("wrong_amazon_slots") val slots: String) : LogEvent()
