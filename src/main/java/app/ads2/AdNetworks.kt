package app.ads2

import providers.SecondaryProvider
import providers.IfunnyProvider
import providers.IdpProvider
import providers.WhlsmProvider
import providers.KekeDeProvider
import providers.AmericaBpvProvider
import garlavel.GarlavelAppConfig
import ifunnyx.GarlavelXAppConfig
import idp.IdpAppConfig
import whlsm.WhlsmAppConfig
import kekede.KekeDeAppConfig
import americabpv.AmericaBpvAppConfig

/** Lazily picks the app config and provider that belong to the current project. */
object AdNetworks {
    /**
     * Both values are built on first read with Kotlin's default synchronized lazy, so
     * ProjectType.current() is read once and later changes are not seen.
     */
    private val primaryConfigLazy = lazy { buildPrimaryConfig() }
    private val secondaryProviderLazy = lazy { buildSecondaryProvider() }

    private fun buildPrimaryConfig(): AppConfig = createPrimaryConfig()

    @JvmStatic
    fun getPrimaryConfig(): AppConfig =
        primaryConfigLazy.value

    @JvmStatic
    val secondaryProvider: SecondaryProvider
        get() = secondaryProviderLazy.value

    private fun buildSecondaryProvider(): SecondaryProvider = createSecondaryProvider()

    private fun createSecondaryProvider(): SecondaryProvider {
        val type = ProjectType.current()
        // There is no else branch, so adding a ProjectType value breaks compilation until it is
        // mapped here. GARLAVEL and GARLAVEL_X share IfunnyProvider but get separate configs below.
        return when(type) {
            ProjectType.GARLAVEL -> IfunnyProvider()
            ProjectType.GARLAVEL_X -> IfunnyProvider()
            ProjectType.IDP -> IdpProvider()
            ProjectType.WHLSM -> WhlsmProvider()
            ProjectType.KEKE_DE -> KekeDeProvider()
            ProjectType.AMERICA_BPV -> AmericaBpvProvider()
        }
    }

    private fun createPrimaryConfig(): AppConfig {
        val type = ProjectType.current()
        return when(type) {
            ProjectType.GARLAVEL -> GarlavelAppConfig
            ProjectType.GARLAVEL_X -> GarlavelXAppConfig
            ProjectType.IDP -> IdpAppConfig
            ProjectType.WHLSM -> WhlsmAppConfig
            ProjectType.KEKE_DE -> KekeDeAppConfig
            ProjectType.AMERICA_BPV -> AmericaBpvAppConfig
        }
    }
}
