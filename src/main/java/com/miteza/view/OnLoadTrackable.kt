package com.miteza.view

/**
 * An ad whose impression counts as soon as it has loaded, before it is seen on screen.
 */
interface OnLoadTrackable {
    fun isNeedTrackOnLoad(): Boolean
}
