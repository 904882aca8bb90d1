/*
 * Wraps a SoundStateProvider in a process-wide singleton that forwards both calls to it.
 * initialize must run before INSTANCE is read, and each call replaces the previous instance.
 */
package com.mopub.garlavel

class SoundStateProviderDelegate private constructor(
    private val provider: SoundStateProvider
) : SoundStateProvider {

    override fun isSoundEnabled(): Boolean = provider.isSoundEnabled()

    override fun setSoundState(enable: Boolean) {
        provider.setSoundState(enable)
    }

    companion object {

        @JvmStatic
        lateinit var INSTANCE: SoundStateProviderDelegate
            private set

        fun initialize(provider: SoundStateProvider) {
            INSTANCE = SoundStateProviderDelegate(provider)
        }
    }
}
