package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName
import shelves.Shelf

/** The market's answer to `market?placement=`: its shelves (one the app doesn't know is null). */
class Market(@SerializedName("shelves") val shelves: List<Shelf<*>?>?)
