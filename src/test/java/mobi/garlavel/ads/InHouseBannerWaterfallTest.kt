package mobi.garlavel.ads

import android.location.Location
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerAdTypeMapper_Factory
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerAdapterNameMapper_Factory
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerWaterfallDtoMapper_Factory
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.google.gson.Gson
import com.miteza.common.Constants
import com.miteza.util.BannerAdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InHouseBannerWaterfallTest {

    private class User(private val targeting: Boolean) : IUserDataProvider {
        override fun isTargetingAllowed() = targeting
        override fun getSex() = "f"
        override fun getBirthdayTimestamp() = 42L
        override fun getLocation(): Location? = null
    }

    private fun mapper(targeting: Boolean) = BannerWaterfallDtoMapper_Factory.create(
        { User(targeting) }, BannerAdTypeMapper_Factory.create(), BannerAdapterNameMapper_Factory.create()
    ).get()

    // The experiment's waterfall parameter as the backend sends it (lenient JSON, like its default "{waterfall:[]}").
    private val dto = Gson().fromJson(
        "{waterfall:[{type:\"applovin\",tier_name:\"Applovin Inhouse\",cpm:2.0,params:{sdk_key:\"k\",ad_unit:\"u\"}}," +
            "{type:\"nope\",cpm:1.0},{type:\"MiteZaHTML\",tier_name:\"Html\",cpm:0.5}]}",
        WaterfallDto::class.java
    )

    @Test
    fun backendWaterfallBecomesEntriesTheInHouseViewLoads() {
        val entries = mapper(targeting = true).map(dto)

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
        val extras = mapper(targeting = false).map(dto)[0].adData.localExtras
        assertFalse(extras.containsKey("USER_SEX") || extras.containsKey("USER_BIRTHDAY_TIMESTAMP"))
    }
}
