package mobi.garlavel.menu

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The backend replacement of the app below, started with it. */
lateinit var startBackend: RestBackend

/**
 * The app of a new process, whose start finds the backend replacement holding the features and the
 * experiments (group B) named: a test class of the fresh execution, a JVM of its own.
 */
open class BackendSettingsApp(private val features: List<String>, private val experiments: List<String>) : GarlaVelApplication() {
    override fun onCreate() {
        startBackend = RestBackend.start()
        put("app/features", """{"features": [${features.joinToString { "\"$it\"" }}], "params": {}}""")
        put("app/ab", """{"experiments": [${experiments.joinToString { """{"id": "$it", "variant": {"id": "B", "params": {}}}""" }}]}""")
        super.onCreate()
    }

    private fun put(path: String, json: String) {
        val connection = URL(startBackend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200) { "PUT $path answered ${connection.responseCode}" }
    }
}

/**
 * From the launcher: the splash, then the main screen it hands on to (the splash pauses before it
 * starts; [handedOn] runs in between); the device is in touch mode, as a user's taps keep it.
 */
fun mainScreenFromLauncher(handedOn: () -> Unit = {}): ActivityController<MenuActivity> {
    val app = RuntimeEnvironment.getApplication()
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    val splashScreen = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    var next: Intent? = null
    await("the splash did not hand on") { next = shadowOf(splashScreen.get()).nextStartedActivity; next != null }
    handedOn()
    splashScreen.pause()
    val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
    splashScreen.stop().destroy()
    return screen
}

/** Runs the main looper, its clock going on, until [done]; at most twenty seconds. */
fun await(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { what }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The section shown in the main screen's frame. */
fun shownSection(activity: MenuActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)

/**
 * A finger's tap at the middle of the view, where the screen shows it; the first launch's swipe
 * intro, which covers the screen, takes a tap first and goes.
 */
fun tap(view: View) {
    val intro = { view.rootView.findViewById<View>(R.id.introSloganLayout)?.takeIf { it.isShown } }
    intro()?.let { touch(it); await("the intro stays") { intro() == null } }
    touch(view)
}

private fun touch(view: View) {
    assertTrue("$view is not on the screen", view.isShown && view.getGlobalVisibleRect(Rect()))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Taps the shown section's Menu button; returns the titles of the menu it opens. */
fun openMenu(activity: MenuActivity): List<String> {
    tap(shownSection(activity)!!.requireView().findViewById(R.id.toolbarMainMenuButton))
    val list = activity.findViewById<RecyclerView>(R.id.mainMenuList)
    assertTrue("the menu is not shown", list.isShown && list.childCount > 0)
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
}

/** Taps the open menu's item of that title; returns the section it opens. */
fun pick(activity: MenuActivity, title: String): Fragment {
    val shown = shownSection(activity)
    val list = activity.findViewById<RecyclerView>(R.id.mainMenuList)
    tap((0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title) }.first { it.text.toString() == title })
    await("no section opened for $title") { shownSection(activity).let { it != null && it != shown && it.view != null } }
    return shownSection(activity)!!
}

/**
 * The pixels of [view]'s place on its window as the screen draws it (the window's root drawn whole,
 * so what lies over the view shows); the test class draws with @GraphicsMode(NATIVE).
 */
fun drawnPixels(view: View): IntArray {
    val root = view.rootView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val place = Rect()
    assertTrue("$view is not on the screen", view.isShown && view.getGlobalVisibleRect(place) && place.intersect(0, 0, root.width, root.height))
    return IntArray(place.width() * place.height()).also { bitmap.getPixels(it, 0, place.width(), place.left, place.top, place.width(), place.height()) }
}

/**
 * How much [view] stands out where it is drawn: the contrast ratio (1 to 21, as WCAG counts it) of
 * the lightest and the darkest pixel of its place. Something in the colour of what lies under it
 * gives about 1; readable text or a visible icon at least 3.
 */
fun drawnContrast(view: View): Double {
    val luminances = drawnPixels(view).map { Color.luminance(it).toDouble() }
    return (luminances.max() + 0.05) / (luminances.min() + 0.05)
}
