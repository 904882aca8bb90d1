package co.milavia.bricks.app.logs

import android.util.Log

/** Log lines of the ad flows, each under its own tag so that one flow can be followed. */
fun logGeoEdge(message: String) {
    Log.d("GeoEdge", message)
}

fun logBidding(message: String) {
    Log.d("Bidding", message)
}

fun logAdOnStart(message: String) {
    Log.d("AdOnStart", message)
}
