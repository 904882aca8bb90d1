package mobi.garlavel.ads

import android.location.Location
import app.experiments.BannerWaterfallExperiment
import app.experiments.holder.AppExperiments
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerAdTypeMapper_Factory
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerAdapterNameMapper_Factory
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerWaterfallDtoMapper_Factory
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.google.gson.Gson
import com.mopub.garlavel.GarlaVelParamsProxy
import com.miteza.common.Constants
import com.miteza.util.BannerAdType
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.settings.SettingsBackend
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The in-house banner waterfall: the backend sets it in the waterfall experiment (app/ab), the
 * app's start feeds it to the experiments holder, and the repository and mapper turn it into the
 * entries the in-house banner view loads. The start also hands the ad experiments' params to the
 * MoPub fork (MopubProductParamsStartup).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InHouseBannerWaterfallTest.App::class)
class InHouseBannerWaterfallTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            val params = Gson().toJson(mapOf("banner_waterfall" to WATERFALL))
            backend = SettingsBackend().apply {
                put("app/ab", """{"experiments": [{"id": "${BannerWaterfallExperiment().name}", "variant": {"id": "b", "params": $params}}]}""")
            }
            // What an earlier app of this JVM handed the MoPub fork is dropped.
            GarlaVelParamsProxy.customPrebidServerUrl = ""
            GarlaVelParamsProxy.vastCommentsAdUnitId = null
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend?.close() ?: Unit

    /** The start hands the MoPub fork the ad experiments' params (the Prebid server, the comments' VAST unit). */
    @Test
    fun theStartHandsTheMoPubForkTheAdExperimentsParams() {
        awaitStartups()
        val experiments = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper")

        assertEquals(experiments.prebidServerLiveExperiment.customUrl, GarlaVelParamsProxy.customPrebidServerUrl)
        assertEquals(experiments.nativeVastAdsInCommentsParams.getNativeAdsInCommentsExperimentMoPubIdOrDefault(
            RuntimeEnvironment.getApplication()), GarlaVelParamsProxy.vastCommentsAdUnitId)
    }

    private class User(private val targeting: Boolean) : IUserDataProvider {
        override fun isTargetingAllowed() = targeting
        override fun getSex() = "f"
        override fun getBirthdayTimestamp() = 42L
        override fun getLocation(): Location? = null
    }

    private fun mapper(targeting: Boolean) = BannerWaterfallDtoMapper_Factory.create(
        { User(targeting) }, BannerAdTypeMapper_Factory.create(), BannerAdapterNameMapper_Factory.create()
    ).get()

    @Test
    fun backendWaterfallBecomesEntriesTheInHouseViewLoads() {
        awaitStartups()
        val experiment = Injector.entry<AppExperiments>("getStatusRepository").bannerInHouseWaterfallV2
        val repository = InHouseWaterfallRepositoryImpl(object : InHouseWaterfallStringProvider {
            override val waterfallString get() = experiment.waterfall
        })

        val entries = mapper(targeting = true).map(repository.getWaterfall())

        assertEquals(listOf("Applovin Inhouse", "Html"), entries.map { it.adData.tierName })
        val applovin = entries[0]
        assertEquals(2.0, applovin.cmp, 0.0)
        assertEquals(0.002, applovin.adData.waterfallRevenue!!, 1e-9)
        assertEquals(BannerAdType.Applovin, applovin.adData.localExtras[Constants.FUN_PUB_BANNER_AD_TYPE])
        assertEquals("co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding",
            applovin.adData.localExtras[Constants.FUN_PUB_ADAPTER_NAME_KEY])
        assertEquals(mapOf("sdk_key" to "k", "ad_unit" to "u"), applovin.adData.serverExtras)
        assertEquals("f", applovin.adData.localExtras["USER_SEX"])
        assertEquals("com.miteza.adapter.HtmlInline", entries[1].adData.adapterName)
    }

    @Test
    fun userDataStaysOutWithoutTargetingConsent() {
        val extras = mapper(targeting = false).map(Gson().fromJson(WATERFALL, WaterfallDto::class.java))[0].adData.localExtras
        assertFalse(extras.containsKey("USER_SEX") || extras.containsKey("USER_BIRTHDAY_TIMESTAMP"))
    }

    private companion object {
        var backend: SettingsBackend? = null

        // Lenient JSON, like the experiment's default "{waterfall:[]}"; the unknown type is left out.
        const val WATERFALL = "{waterfall:[{type:\"applovin\",tier_name:\"Applovin Inhouse\",cpm:2.0,params:{sdk_key:\"k\",ad_unit:\"u\"}}," +
            "{type:\"nope\",cpm:1.0},{type:\"MiteZaHTML\",tier_name:\"Html\",cpm:0.5}]}"
    }
}
