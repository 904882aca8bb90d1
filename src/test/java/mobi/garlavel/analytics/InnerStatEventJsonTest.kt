package mobi.garlavel.analytics

import com.google.gson.Gson
import com.google.gson.JsonParser
import mobi.garlavel.analytics.inner.json.GdprToggleEnabledEvent
import mobi.garlavel.analytics.inner.json.LevelUpEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The in-house events as the backend receives them: name and time from the base event beside the
 * properties of each event class.
 */
class InnerStatEventJsonTest {

    private fun json(any: Any) = JsonParser.parseString(Gson().toJson(any))

    @Test
    fun eventCarriesItsNameTimeAndNestedProperties() {
        val event = GdprToggleEnabledEvent.of("gdpr_main")
        event.setEvent(1_700_000_000_000L, "GDPR Toggle Enabled")

        assertEquals(
            JsonParser.parseString(
                """{"properties":{"screen":{"name":"gdpr_main"}},"event":"GDPR Toggle Enabled","timestamp":1700000000000}"""
            ),
            json(event)
        )
        assertEquals("GDPR Toggle Enabled", event.event)
        assertEquals(JsonParser.parseString("""{"properties":{"level":{"num":5}},"timestamp":0}"""), json(LevelUpEvent(5)))
    }
}
