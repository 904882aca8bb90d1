/*
 * Checks that the custom API endpoint falls back to the plain API endpoint while the
 * "mobi_garlavel" preferences hold no debug-panel endpoint, and that it returns the stored
 * endpoint once one is written.
 */
package mobi.garlavel.start

import android.content.Context
import mobi.garlavel.rest.retrofit.ServerEndpointsImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugPanelEndpointTest {

    @Test
    fun customApiEndpointFollowsTheDebugPanelAndElseThePlainApi() {
        val application = RuntimeEnvironment.getApplication()
        val endpoints = ServerEndpointsImpl()
        val prefs = application.getSharedPreferences("mobi_garlavel", Context.MODE_PRIVATE)

        // The key is absent before any write, so the custom endpoint equals the plain one.
        assertEquals(endpoints.apiEndpoint(), endpoints.customApiEndpoint())

        // commit() writes synchronously, so the next read sees the value at once.
        prefs.edit().putString("prefs.debug_panel.api_endpoint", "http://127.0.0.1:9/api/").commit()
        try {
            assertEquals("http://127.0.0.1:9/api/", endpoints.customApiEndpoint())
        } finally {
            // Preferences keeps one instance for the process, so later tests would see the endpoint.
            prefs.edit().remove("prefs.debug_panel.api_endpoint").commit()
        }
    }
}
