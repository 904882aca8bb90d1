/*
 * Maps the build's Project to that project's singleton Config object. Project.current is fixed to
 * GARLAVEL, so every call returns GarlaVelConfig.
 */
package mobi.garlavel.config

import mobi.garlavel.config.americas.AmericaBPVConfig
import mobi.garlavel.config.garlavel.GarlaVelConfig
import mobi.garlavel.config.idp.IdpConfig
import mobi.garlavel.config.ifunnyx.GarlaVelXConfig
import mobi.garlavel.config.kekede.KekeDEConfig
import mobi.garlavel.config.memes99.Memes99Config
import mobi.garlavel.config.whlsm.WhlsmConfig
import mobi.garlavel.config.yepp.YeppConfig

/**
 * Gives the [Config] of the project this build is for ([Project.current]).
 */
object ConfigProvider {

    @JvmStatic
    fun getCurrentConfig(): Config = when (Project.current) {
        Project.GARLAVEL -> GarlaVelConfig
        Project.GARLAVEL_X -> GarlaVelXConfig
        Project.IDP -> IdpConfig
        Project.KEKE_DE -> KekeDEConfig
        Project.AMERICA_BPV -> AmericaBPVConfig
        Project.MEMES99 -> Memes99Config
        Project.WHLSM -> WhlsmConfig
        Project.YEPP -> YeppConfig
    }
}
