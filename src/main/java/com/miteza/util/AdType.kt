/*
 * Ad formats with their string tags; MRAID, tagged "mraid", is the only entry.
 */
package com.miteza.util

enum class AdType(val type: String) {
    MRAID("mraid"),
}
