/*
 * Gson model of player configuration details; each field reads its short JSON key, and missing
 * keys keep the Kotlin defaults.
 */
package com.mibefen.sdk.configuration.model.adnetworks

import com.google.gson.annotations.SerializedName

data class RefPlayerConfigAdNetworksDetails(
    @SerializedName("md")
    val md: Int = 5,
    @SerializedName("tmd")
    val audioTrackMD: Int = 22,
    @SerializedName("tsd")
    val audioTrackInitialDelay: Long = 2,
    @SerializedName("timeout")
    val audioTrackTimeout: Long = 3,
    @SerializedName("multiplayer")
    val audioTrackDelayMultiplayer: Int = 3,
)
