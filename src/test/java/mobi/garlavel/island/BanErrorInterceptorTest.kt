/*
 * Drives BanErrorInterceptor through a real OkHttp client whose last interceptor fakes the server,
 * and watches what BanStore publishes. A ban error body becomes a ban on the store's subject, and
 * the caller gets a code 0 response whose body is an empty JSON object. Any other error, or a ban
 * body that can't be read, reaches the caller untouched and publishes nothing.
 */
package mobi.garlavel.island

import app.ban.BanErrorInterceptor
import app.ban.BanExtractor
import app.ban.BanStore
import com.google.gson.Gson
import mobi.garlavel.bans.user.BanInfo
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BanErrorInterceptorTest {

    private val banStore = BanStore()
    /**
     * Subscribed once for each test instance, so it collects every ban published during that test.
     */
    private val bans = banStore.banSubject.test()

    private fun call(code: Int, body: String): Response {
        // Answers without calling proceed, so no request reaches the network; the request is
        // copied into the response.
        val server = Interceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("server")
                .body(body.toResponseBody("application/json".toMediaType()))
                .build()
        }
        // Interceptors run in the order they are added, so the ban interceptor wraps the fake
        // server and sees its response.
        val client = OkHttpClient.Builder()
            .addInterceptor(BanErrorInterceptor(BanExtractor { Gson() }, banStore))
            .addInterceptor(server)
            .build()
        return client.newCall(Request.Builder().url("http://127.0.0.1/feeds").build()).execute()
    }

    @Test
    fun banResponseIsPublishedAndReplacedByAnEmptyObject() {
        val response = call(403, """{"error":"forbidden_for_banned","data":{"id":"ban-7","reason":"spam","is_active":true}}""")

        assertEquals(0, response.code)
        assertEquals("{}", response.body!!.string())
        bans.assertValueCount(1)
        val ban: BanInfo = bans.values()[0]
        assertEquals("ban-7", ban.id)
        assertEquals("spam", ban.reason)
        assertTrue(ban.isActive)
    }

    @Test
    fun otherErrorsAndUnreadableBansKeepTheServerResponse() {
        val invalidToken = call(401, """{"error":"invalid_token"}""")
        assertEquals(401, invalidToken.code)
        assertEquals("""{"error":"invalid_token"}""", invalidToken.body!!.string())

        // An upper-case error name together with data that isn't an object leaves the 403 as it
        // is.
        val unreadableBan = call(403, """{"error":"FORBIDDEN_FOR_BANNED","data":"not a ban"}""")
        assertEquals(403, unreadableBan.code)

        val notJson = call(500, "<html>oops</html>")
        assertEquals(500, notJson.code)
        bans.assertNoValues()
    }
}
