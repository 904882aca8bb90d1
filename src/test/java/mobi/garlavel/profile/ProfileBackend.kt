package mobi.garlavel.profile

import android.os.Looper
import backend.RestBackend
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.start.awaitStartups
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The backend replacement for the profile tests: the app's started, then its request groups are
 * made on a client of the app's own factory that signs as [user] (the backend keeps an account per
 * Authorization; a backend [started] before the app is the app's own client's too). [call] sends a request as any user, as another device would.
 */
class ProfileBackend(val user: String = "alice", started: RestBackend? = null) : AutoCloseable {

    val backend: RestBackend
    val api: Retrofit.FunRestInterface

    init {
        awaitStartups()
        backend = started ?: RestBackend.start()
        api = client("Bearer $user")
        GarlaVelRestRequest(api)
        GarlaVelRestRequestRx(api)
    }

    fun client(authorization: String): Retrofit.FunRestInterface {
        val url = backend.url()
        val endpoints = object : ServerEndpoints {
            override fun apiEndpoint() = url
            override fun customApiEndpoint() = url
            override fun prodApiEndpoint() = url
            override fun dwhEndpoint() = url
            override fun geoEndpoint() = url
        }
        return RestDecoratorFactory(endpoints)
            .createRequestAdapter({ chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
            }, OkHttpClient())
            .retrofit.create(Retrofit.FunRestInterface::class.java)
    }

    /** Sends a form request as [who]; returns the status and the body. */
    fun call(who: String, method: String, path: String, form: String? = null): Pair<Int, String> {
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $who")
        if (form != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to (stream?.bufferedReader()?.readText() ?: "")
    }

    /** Makes [who]'s account with that nick; returns its id. */
    fun account(who: String, nick: String, email: String? = null): String {
        call(who, "PUT", "account", "nick=$nick")
        if (email != null) {
            call(who, "PUT", "account/email", "email=$email")
        }
        return Regex("\"id\":\"([^\"]+)\"").find(call(who, "GET", "account").second)!!.groupValues[1]
    }

    override fun close() = backend.stop()
}

/** Runs the main looper until [done], at most twenty seconds. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue("not done in time", done())
}
