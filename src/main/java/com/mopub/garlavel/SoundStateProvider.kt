package com.mopub.garlavel

/**
 * Whether video ads play with sound; the app keeps the state.
 */
interface SoundStateProvider {
    fun isSoundEnabled(): Boolean
    fun setSoundState(enable: Boolean)
}
