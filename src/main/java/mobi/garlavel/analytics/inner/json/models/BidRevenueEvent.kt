/*
 * A stat event that sends BidRevenueProperties, the revenue plus experiments, under "properties".
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class BidRevenueEvent(@SerializedName("properties") val properties: BidRevenueProperties) : InnerStatEvent()
