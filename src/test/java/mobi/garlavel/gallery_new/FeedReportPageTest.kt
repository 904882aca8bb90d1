package mobi.garlavel.gallery_new

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import mobi.garlavel.R
import mobi.garlavel.comments.CommentContentProvider
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.BackendSettingsApp
import mobi.garlavel.menu.await
import mobi.garlavel.menu.drawnContrast
import mobi.garlavel.menu.drawnPixels
import mobi.garlavel.menu.mainScreenFromLauncher
import mobi.garlavel.menu.shownSection
import mobi.garlavel.menu.startBackend
import mobi.garlavel.menu.tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest's feed from the launcher (a JVM of its own) when the server does not answer or has
 * nothing: the feed's report page says so on the drawn screen; a failed feed's retry shows its word
 * and, once the server answers, a finger's tap on it loads the feed; on the new feed stack (the
 * horizontal-feed experiment's group B) as on the older one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeedReportPageTest.OldStackApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedReportPageTest {

    class OldStackApp : BackendSettingsApp(emptyList(), emptyList())

    class NewStackApp : BackendSettingsApp(emptyList(), listOf("2021_10_20_android_horizontal_feed"))

    private var screen: ActivityController<MenuActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        startBackend.stop()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The views of the shown feed's pages. */
    private fun pages(): List<View> = views(shownSection(screen!!.get())!!.requireView().findViewById(R.id.recycler_view))

    /** The text of those words that the feed's page shows, if any. */
    private fun shown(text: String): TextView? =
        pages().firstOrNull { it is TextView && it.isShown && it.text.toString() == text && it.getGlobalVisibleRect(Rect()) } as TextView?

    private fun call(method: String, path: String, form: String?, who: String): String {
        val connection = URL(startBackend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer tok-$who")
        if (form != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }

    /** The server stops answering as the splash hands on to the main screen: its feed gets no answer. */
    private fun aFailedFeedsRetryLoadsItOnceTheServerAnswers() {
        val port = URL(startBackend.url()).port
        screen = mainScreenFromLauncher { startBackend.stop() }
        await("the failed feed does not say so") { shown("No internet connection") != null }
        // a tap on the page takes the first launch's intro away
        tap(shown("No internet connection")!!)
        assertTrue("the report does not stand out", drawnContrast(shown("No internet connection")!!) >= 3)
        val retry = pages().first { it.id == R.id.try_again && it.isShown }
        // the middle of the retry, where its word is written: a plain shape is one colour there
        val place = Rect().also { retry.getGlobalVisibleRect(it) }
        val pixels = drawnPixels(retry)
        val middle = (place.height() * 2 / 5 until place.height() * 3 / 5).flatMap { y ->
            (place.width() / 3 until place.width() * 2 / 3).map { x -> Color.luminance(pixels[y * place.width() + x]) }
        }
        assertTrue("the retry shows no readable word", (middle.max() + 0.05) / (middle.min() + 0.05) >= 3)

        startBackend = RestBackend.start(port)
        call("PUT", "account", "nick=bob", "bob")
        val picture = Regex("\"id\":\"([^\"]+)\"").find(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2Fa.png", "bob"))!!.groupValues[1]
        tap(retry)
        val feed = shownSection(screen!!.get()) as CommentContentProvider
        await("the retry did not load the feed") { feed.getContent(picture) != null && shown("No internet connection") == null }
    }

    @Test
    fun aFailedFeedsRetryShowsItsWordAndLoadsTheFeedOnceTheServerAnswers() = aFailedFeedsRetryLoadsItOnceTheServerAnswers()

    @Test
    @Config(application = NewStackApp::class)
    fun aFailedNewFeedShowsItsReportWhoseRetryLoadsTheFeedOnceTheServerAnswers() {
        aFailedFeedsRetryLoadsItOnceTheServerAnswers()
        assertTrue(shownSection(screen!!.get()) is NewGalleryFragment)
    }

    @Test
    @Config(application = NewStackApp::class)
    fun anEmptyNewFeedSaysSo() {
        screen = mainScreenFromLauncher()
        assertTrue(shownSection(screen!!.get()) is NewGalleryFragment)
        await("the empty feed does not say so") { shown("Nothing here yet") != null }
        assertTrue("the words do not stand out", drawnContrast(shown("Nothing here yet")!!) >= 3)
    }
}
