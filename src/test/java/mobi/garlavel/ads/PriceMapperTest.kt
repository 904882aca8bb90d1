package mobi.garlavel.ads

import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper_Factory
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The price mapping of a bidding feature: slot prices and the lowest one, nothing for an empty or
 * broken mapping.
 */
@RunWith(RobolectricTestRunner::class)
class PriceMapperTest {

    private val mapper = PriceMapper_Factory.newInstance(Gson())

    @Test
    fun readsTheSlotPricesAndTheLowest() {
        val prices = mapper.toPriceList("""{"data":[{"name":"m320x50p2","value":0.8},{"name":"m320x50p1","value":0.3}]}""")!!

        assertEquals(0.8, prices.data.first { it.name == "m320x50p2" }.value!!, 1e-9)
        assertEquals(0.3, prices.minPrice!!, 1e-9)
    }

    @Test
    fun anEmptyOrBrokenMappingGivesNone() {
        assertNull(mapper.toPriceList(""))
        assertNull(mapper.toPriceList("{\"data\":[{\"name\""))
        assertNull(mapper.toPriceList("{}")!!.minPrice)
    }
}
