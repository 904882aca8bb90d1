/*
 * Robolectric UI tests over MenuActivity and StudioActivityV2 that check controls show their
 * words, look different from their neighbours and stand out. Contrast is the brightest luminance
 * in a region over the darkest, each plus 0.05, held to 4.5, or to 3 for the tag grid's back
 * arrow. The test App starts a local REST backend and seeds it before the application's own setup:
 * two accounts, a picture tagged "cats" with one comment, and a session for "alice" whose token
 * matches what call sends. Each test builds its own screens, and tearDown destroys whichever
 * activities are still alive and stops the backend; server-side effects are checked by reading
 * JSON back through call.
 */
package mobi.garlavel.menu

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.garlavel.imort.taggroup.TagView
import co.garlavel.imort.taggroup.TagViewGroup
import co.milavia.auth.rest.content.AccessToken
import co.milavia.bricks.extras.utils.PermissionUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.Calendar
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.MonoGalleryFragment
import mobi.garlavel.gallery.explore.tag.TagGridFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.publish.PublishService
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.v2.publish.StudioPublishFragment
import mobi.garlavel.studio.v2.tags.StudioTagsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Alice's start from the launcher (a JVM of its own), the backend holding bob's picture tagged
 * "cats" with his comment: what she sees and taps on the studio's pages (the editor's controls,
 * the tags and categories pages, a scheduled post's pickers), on the feed's comments panel and on the older
 * explore's search field and tag grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ControlsSeenTest.App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ControlsSeenTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            // Seeding and the session come before super.onCreate, so the application starts with
            // an account already signed in.
            startBackend = RestBackend.start()
            call("PUT", "account", "nick=bob", "bob")
            call("PUT", "account", "nick=alice", "alice")
            // The user's id is taken from the account JSON read back with the "alice" token.
            val alice = User().apply { id = idOf(call("GET", "account", null, "alice")); nick = "alice" }
            // URL-encoded because it goes into a form body; the picture's address is on the same
            // backend.
            val url = URLEncoder.encode(startBackend.url() + "img/a.png", "UTF-8")
            // Kept in the companion for the comment test, which waits for this id in the feed.
            picture = idOf(call("POST", "content", "type=pic&url=$url&tags=cats", "bob"))
            call("POST", "content/$picture/comments", "text=hello", "bob")
            AuthSessionManager.getInstance().init(this)
            // "tok-alice" is the bearer that call sends for "alice", so the app and the test act
            // as the same account.
            AuthSessionManager.getSession().setSession(alice, AccessToken("tok-alice", 3600), 1)
            super.onCreate()
        }
    }

    /** The device's media store, holding one picture. */
    class OnePictureMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // A query whose second column is the bucket id gets a bucket row; any other query gets
            // a file row whose id 1 matches the stream editThePicture registers.
            // MatrixCursor.addRow needs one value per column, so each projection must have exactly
            // three columns, and a null projection throws.
            val bucket = projection!![1] == MediaStore.MediaColumns.BUCKET_ID
            return MatrixCursor(projection).apply { addRow(if (bucket) arrayOf<Any>(1L, 7, "Camera") else arrayOf<Any>(1L, "image/png", 0L)) }
        }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var screen: ActivityController<MenuActivity>
    /**
     * Only the studio tests set this, and tearDown takes it down when it is set.
     */
    private var studioScreen: ActivityController<StudioActivityV2>? = null

    @After
    fun tearDown() {
        // The scheduled-post test has already destroyed the studio, so only a studio that is still
        // alive is taken down.
        studioScreen?.apply { if (!get().isDestroyed) pause().stop().destroy() }
        // Skipped when screen was never assigned, so a test that failed early still stops the
        // backend.
        if (::screen.isInitialized) screen.pause().stop().destroy()
        startBackend.stop()
    }

    /** The main screen, then the menu's add-meme: the studio on a library of one picture, which is picked. */
    private fun editThePicture(): StudioActivityV2 {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "cat.png")
        // A 40 by 30 PNG in the cache serves as the picture's bytes.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app).grantPermissions(PermissionUtils.getCompatStoragePermission())
        Robolectric.buildContentProvider(OnePictureMediaStore::class.java).create(MediaStore.AUTHORITY)
        // The file row's id 1 in OnePictureMediaStore maps to this content URI, which reads the
        // PNG.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/file/1")) { file.inputStream() }

        screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        tap(activity.findViewById(R.id.addMemeButtonContainer))
        // Robolectric records the started activity instead of launching it, so the studio is built
        // here from that intent, and the main screen is paused as it would be behind it.
        val opened = shadowOf(activity).nextStartedActivity
        screen.pause()
        studioScreen = Robolectric.buildActivity(StudioActivityV2::class.java, opened).setup()
        val studio = studioScreen!!.get()
        // Looked up again on every call and null while hidden, so the waits see the tile once it
        // shows.
        val tile = { studio.findViewById<View>(R.id.clStorageContentRoot)?.takeIf { it.isShown } }
        await("no library tile") { tile() != null }
        tap(tile()!!)
        await("the editor did not open") { top(studio) is StudioEditingFragment && top(studio)!!.view?.isShown == true }
        // the studio's first hint (once a process), over the editor
        studio.findViewById<View>(R.id.tvGotIt)?.takeIf { it.isShown }?.let { gotIt ->
            tap(gotIt)
            await("the hint stays") { !gotIt.isShown }
        }
        return studio
    }

    /**
     * Returns the fragment currently in fragmentFrame, or null; the tests use it to follow the
     * studio from page to page.
     */
    private fun top(studio: StudioActivityV2) = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)

    /** The word drawn over or beside [control] (a text of its frame whose middle lies on it). */
    private fun wordOf(control: View): String {
        val place = Rect().also { control.getGlobalVisibleRect(it) }
        val frame = control.parent as ViewGroup
        // single throws unless exactly one shown TextView of the frame has its middle inside the
        // control's visible rectangle, so a missing or doubled word fails the test; the control's
        // parent must be a ViewGroup.
        return (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<TextView>().single {
            val word = Rect().also { r -> it.getGlobalVisibleRect(r) }
            it.isShown && place.contains(word.centerX(), word.centerY())
        }.text.toString()
    }

    /** How much a field's typed text stands out where it is drawn: its glyphs' box, not the field's line or cursor. */
    private fun typedTextContrast(input: EditText): Double {
        val pixels = drawnPixels(input)
        val left = input.totalPaddingLeft
        // The box runs from the left padding to just short of the first line's drawn width, and
        // from the line's top to its baseline, so it covers only where the typed glyphs sit.
        val right = left + input.layout.getLineWidth(0).toInt() - 3
        val top = input.totalPaddingTop + input.layout.getLineTop(0)
        val bottom = input.totalPaddingTop + input.layout.getLineBaseline(0)
        // Pixels are indexed row by row over the view's width. For example, a brightest luminance
        // of 0.9 and a darkest of 0.1 give 0.95 / 0.15, about 6.3.
        val luminances = (top until bottom).flatMap { y -> (left until right).map { x -> Color.luminance(pixels[y * input.width + x]).toDouble() } }
        return (luminances.max() + 0.05) / (luminances.min() + 0.05)
    }

    /**
     * How much each number on [clock]'s face but the picked one stands out where it is drawn: the round place
     * a screen reader is told of (a number's virtual id is the high half of its node id), its box's corners left out.
     */
    private fun numbersContrast(clock: View): List<Double> {
        val pixels = drawnPixels(clock)
        val numbers = clock.accessibilityNodeProvider
        val face = numbers.createAccessibilityNodeInfo(View.NO_ID)!!
        // ushr shifts without sign, so the id's high 32 bits come down intact before toInt.
        return (0 until face.childCount).map { numbers.createAccessibilityNodeInfo((face.getChildId(it) ushr 32).toInt())!! }.filter { !it.isSelected }.map { number ->
            val place = Rect().also(number::getBoundsInParent)
            // Only points strictly inside a circle of radius r around the box's middle are
            // sampled, so the box must lie within the clock. For r = 2, offsets run from -2 to 1:
            // (-1, -1) is kept, while (0, -2), giving 4, which is not below 4, and (-2, -2),
            // giving 8, are left out.
            val r = place.width() / 2
            val luminances = (-r until r).flatMap { dy -> (-r until r).filter { dx -> dx * dx + dy * dy < r * r }.map { dx ->
                Color.luminance(pixels[(place.centerY() + dy) * clock.width + place.centerX() + dx]).toDouble()
            } }
            (luminances.max() + 0.05) / (luminances.min() + 0.05)
        }
    }

    /** The editor's controls each show their word and differ from each other; each tap does its own. */
    @Test
    fun theStudioEditorsControlsShowTheirWords() {
        val studio = editThePicture()
        val editing = top(studio)!!.requireView()
        val crop = editing.findViewById<View>(R.id.ivCrop)
        val caption = editing.findViewById<View>(R.id.ivCaption)
        // contentEquals compares the two drawn pixel arrays, so only images that differ somewhere
        // pass.
        assertFalse("crop and caption look the same", drawnPixels(crop).contentEquals(drawnPixels(caption)))
        assertEquals(listOf("Crop", "Caption"), listOf(wordOf(crop), wordOf(caption)))
        assertTrue(drawnContrast(crop) >= 4.5 && drawnContrast(caption) >= 4.5)

        tap(crop)
        val cancel = editing.findViewById<View>(R.id.ivCropCancel)
        val cropDone = editing.findViewById<View>(R.id.ivCropDone)
        await("no crop") { cancel.isShown }
        assertFalse("cancel and done look the same", drawnPixels(cancel).contentEquals(drawnPixels(cropDone)))
        assertEquals(listOf("Cancel", "Done"), listOf(wordOf(cancel), wordOf(cropDone)))
        tap(cancel)
        // Cancel must hide the crop controls and bring back the editor's own buttons.
        await("the crop stays") { !cancel.isShown && crop.isShown }

        tap(caption)
        val direction = editing.findViewById<View>(R.id.ivCaptionDirection)
        val captionDone = editing.findViewById<View>(R.id.ivCaptionDone)
        await("no caption") { direction.isShown }
        assertFalse("direction and done look the same", drawnPixels(direction).contentEquals(drawnPixels(captionDone)))
        // Any line break in the direction's label is read as a space.
        assertEquals(listOf("Above or below", "Done"), listOf(wordOf(direction).replace('\n', ' '), wordOf(captionDone)))
        editing.findViewById<EditText>(R.id.etCaption).setText("when the cat")
        tap(direction)
        tap(captionDone)
        // The test expects one tap on direction, followed by Done, to show the typed caption under
        // the picture.
        await("no caption below") { editing.findViewById<TextView>(R.id.tvBottomCaption).isShown }
    }

    /**
     * The tags page's typed tag and tags, and the categories page's names, read on the studio's dark
     * page, as do the time picker's numbers and typed header; the post scheduled for tomorrow then shows to alice
     * in the single view, at the picked time.
     */
    @Test
    fun theStudioTagsAndCategoriesReadAndAScheduledPostShowsToItsAuthor() {
        val studio = editThePicture()
        tap(top(studio)!!.requireView().findViewById(R.id.tvNext))
        await("no publish step") { top(studio) is StudioPublishFragment && top(studio)!!.view?.isShown == true }
        tap(top(studio)!!.requireView().findViewById(R.id.tvTags))
        await("no tags page") { top(studio) is StudioTagsFragment && top(studio)!!.view?.isShown == true }
        val tags = top(studio)!!.requireView().findViewById<TagViewGroup>(R.id.tvgTags)
        val input = tags.findViewById<EditText>(android.R.id.input)
        tap(input)
        // typed: the cursor after the text
        input.setText("cats")
        // Puts the cursor after the text, as after typing, before the pixels are read.
        input.setSelection(input.length())
        // Runs pending main-looper work so the new text is laid out and drawn before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the typed tag can't be read", typedTextContrast(input) >= 4.5)
        // Done on the keyboard is expected to turn the typed text into one TagView, shown with a
        // leading #.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        val tag = (0 until tags.childCount).map { tags.getChildAt(it) }.filterIsInstance<TagView>().single()
        assertEquals("#cats", tag.text.toString())
        assertTrue("the tag can't be read", drawnContrast(tag) >= 4.5)
        tap(top(studio)!!.requireView().findViewById(R.id.tvDone))
        await("no publish step") { top(studio) is StudioPublishFragment && top(studio)!!.view?.isShown == true }

        // tomorrow, at this time
        tap(top(studio)!!.requireView().findViewById(R.id.tvScheduledPost))
        // Tomorrow at the current time; its date goes to the date picker, and its hour and minute
        // are later replaced by the time picker's.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // the pickers' Cancel and OK read on their dialogs
        fun readable(picker: AlertDialog) = listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE).all { drawnContrast(picker.getButton(it)) >= 4.5 }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar's months count from 0, the same as updateDate expects.
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            assertTrue("the date picker's buttons can't be read", readable(this))
            // The test expects OK on the date to open the time picker, which then becomes the
            // latest dialog.
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        var picked = 0L
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            assertTrue("the time picker's buttons can't be read", readable(this))
            // every number on the clock's face reads, the hours', then the minutes'; so does the typed mode's header
            val part = { name: String -> window!!.decorView.findViewById<View>(context.resources.getIdentifier(name, "id", "android")) }
            // part finds a framework view by its resource name in the "android" package.
            val clock = part("radial_picker")
            assertTrue("the clock's hours can't be read", numbersContrast(clock).all { it >= 4.5 })
            // Tapping the minutes header switches the same clock face to minutes, so clock is read
            // again.
            tap(part("minutes"))
            assertTrue("the clock's minutes can't be read", numbersContrast(clock).all { it >= 4.5 })
            tap(part("toggle_mode"))
            assertTrue("the typed time's header can't be read", drawnContrast(part("input_header")) >= 4.5)
            val time = part("timePicker") as TimePicker
            // Seconds since the epoch at the picked hour and minute. The second is zeroed but the
            // milliseconds are not, and the division drops them: 10:30:12.480 becomes
            // 10:30:00.480, then whole seconds.
            picked = tomorrow.apply { set(Calendar.HOUR_OF_DAY, time.hour); set(Calendar.MINUTE, time.minute); set(Calendar.SECOND, 0) }.timeInMillis / 1000
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }

        tap(top(studio)!!.requireView().findViewById(R.id.tvNext))
        await("no categories page") { top(studio) is StudioCategoriesFragment && top(studio)!!.view?.isShown == true }
        // The first category row is expected to be a CheckBox.
        val category = top(studio)!!.requireView().findViewById<LinearLayout>(R.id.llCategories).getChildAt(0) as CheckBox
        assertTrue("the category can't be read", drawnContrast(category) >= 4.5)
        tap(category)
        assertTrue(category.isChecked)
        tap(top(studio)!!.requireView().findViewById(R.id.tvPublish))

        // the studio hands on to the single view of the upload, and the upload service follows its task
        var single: Intent? = null
        // Polled until publishing starts the next activity, whose intent is the single view of the
        // upload.
        await("the studio did not hand on") { single = shadowOf(studio).nextStartedActivity; single != null }
        studioScreen!!.pause()
        // The main screen takes the intent as a new one and resumes before the studio is stopped
        // and destroyed, following the lifecycle order of one activity giving way to another.
        screen.newIntent(single).resume()
        studioScreen!!.stop().destroy()
        val app = RuntimeEnvironment.getApplication()
        var upload: Intent? = null
        await("no upload service") {
            // Drains the recorded service starts until one for PublishService appears; other
            // starts are consumed and dropped, and an empty queue gives null so the wait tries
            // again.
            upload = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == PublishService::class.java.name }
            upload != null
        }
        // The service is built from the recorded intent and started with no flags and start id 1.
        Robolectric.buildService(PublishService::class.java, upload).create().startCommand(0, 1)

        val activity = screen.get()
        val mono = { shownSection(activity) as? MonoGalleryFragment }
        await("the single view shows no content") { mono()?.currentContent != null }
        val content = call("GET", "content/${mono()!!.currentContent!!.id}", null, "alice")
        // The backend JSON must show the post as delayed, due at the picked second and tagged
        // "cats"; the body serves as the failure message.
        assertTrue(content, content.contains("\"state\":\"delayed\"") && content.contains("\"publish_at\":$picked") && content.contains("\"tag\":\"cats\""))
    }

    /** A comment row's smile and unsmile, and the panel's Send while the field is empty and once it is not. */
    @Test
    fun aCommentRowsSmileAndUnsmileAndSendAreToldApart() {
        screen = mainScreenFromLauncher()
        val activity = screen.get()
        val feed = { shownSection(activity) as? GalleryFragment }
        await("bob's picture is not shown") { feed()?.currentContent?.id == picture }
        tap(feed()!!.requireView().findViewById(R.id.commentsBtn))
        val sliding = feed()!!.requireView().findViewById<SlidingUpPanelLayout>(R.id.bottomSlidingLayout)
        await("the comments do not open") {
            // Each poll steps the panel's slide with computeScroll, which lets its state reach
            // EXPANDED.
            sliding.computeScroll()
            sliding.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
        }
        val panel = feed()!!.childFragmentManager.findFragmentByTag(GalleryFragment.COMMENTS_FRAGMENT_TAG)!!.requireView()
        val list = panel.findViewById<RecyclerView>(R.id.commentsRecyclerView)
        await("bob's comment is not listed") { list.findViewById<View>(R.id.commentSmileUp)?.isShown == true }

        val smile = list.findViewById<View>(R.id.commentSmileUp)
        val unsmile = list.findViewById<View>(R.id.commentSmileDown)
        assertFalse("smile and unsmile look the same", drawnPixels(smile).contentEquals(drawnPixels(unsmile)))
        assertEquals(listOf("Smile", "Unsmile"), listOf(wordOf(smile), wordOf(unsmile)))
        assertTrue(drawnContrast(smile) >= 4.5 && drawnContrast(unsmile) >= 4.5)
        // Records the smile's look before the tap, to tell that tapping changed it.
        val unsmiled = drawnPixels(smile)
        tap(smile)
        // Looked up again, since the row may be redrawn after the tap.
        await("the smile is not shown") { !drawnPixels(list.findViewById(R.id.commentSmileUp)).contentEquals(unsmiled) }
        // The backend sees the "alice" smile on the comment.
        assertTrue(call("GET", "content/$picture/comments", null, "alice").contains("\"is_smiled\":true"))

        val send = panel.findViewById<View>(R.id.commentSendButton)
        // Send stays disabled while the field is empty, yet must still be readable.
        assertFalse(send.isEnabled)
        assertTrue("Send can't be read", drawnContrast(send) >= 4.5)
        val disabled = drawnPixels(send)
        panel.findViewById<EditText>(R.id.commentEditText).apply { tap(this); setText("nice") }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
        assertTrue("Send can't be read", drawnContrast(send) >= 4.5)
        assertFalse("Send looks the same enabled", drawnPixels(send).contentEquals(disabled))
        tap(send)
        await("the comment is not sent") { call("GET", "content/$picture/comments", null, "alice").contains("\"text\":\"nice\"") }
    }

    /**
     * The older explore's search field: its icons with their words (search, then back and clear);
     * the tag found opens its grid, whose title and back arrow show, and the arrow goes back.
     */
    @Test
    fun theSearchFieldsIconsAndTheTagGridsTitleAndArrowAreSeen() {
        screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        val explore = pick(activity, "explore") as ExploreMainFragment
        val field = explore.requireView().findViewById<EditText>(R.id.etSearch)
        val back = explore.requireView().findViewById<View>(R.id.ivSearchBackIcon)
        val clear = explore.requireView().findViewById<View>(R.id.clear_search_field)
        // Before typing, the back icon's place is labelled Search.
        assertEquals("Search", wordOf(back))
        assertTrue("the search icon is not seen", drawnContrast(back) >= 4.5)

        tap(field)
        field.setText("cat")
        // Advances the main looper's clock by a second so that work posted with a delay after the
        // text change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Back", "Clear"), listOf(wordOf(back), wordOf(clear)))
        assertTrue("the back and clear icons are not seen", drawnContrast(back) >= 4.5 && drawnContrast(clear) >= 4.5)
        tap(clear)
        assertEquals("", field.text.toString())
        val clearFrame = clear.parent as ViewGroup
        // After clearing, no child of clear's frame is shown, its word included.
        assertTrue("clear or its word stays", (0 until clearFrame.childCount).none { clearFrame.getChildAt(it).isShown })

        field.setText("cats")
        fun row() = explore.childFragmentManager.findFragmentByTag("SEARCH_FRAGMENT")?.view
            ?.findViewById<TextView>(R.id.recentSearchQuery)?.takeIf { it.isShown && it.text.toString() == "#cats" }
        // row() looks for a shown recent-search row reading "#cats" in the child fragment tagged
        // SEARCH_FRAGMENT.
        await("#cats is not found") { row() != null }
        tap(row()!!)
        // If the tap starts an activity, its intent is delivered to the running main screen.
        shadowOf(activity).nextStartedActivity?.let { screen.newIntent(it) }
        await("no tag grid") { (shownSection(activity) as? TagGridFragment)?.view?.isShown == true }
        val toolbar = shownSection(activity)!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        val parts = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        val title = parts.filterIsInstance<TextView>().single { it.text.toString() == "#cats" }
        assertTrue("the title can't be read", drawnContrast(title) >= 4.5)
        val arrow = parts.filterIsInstance<ImageButton>().single()
        // The arrow is held to 3 rather than the 4.5 used for text.
        assertTrue("the back arrow is not seen", drawnContrast(arrow) >= 3)
        tap(arrow)
        await("the arrow does not go back") { shownSection(activity) is ExploreMainFragment }
    }

    private companion object {
        var picture: String? = null

        /**
         * Takes the first quoted "id" value in the JSON; !! throws when there is none.
         */
        fun idOf(json: String) = Regex("\"id\":\"([^\"]+)\"").find(json)!!.groupValues[1]

        /**
         * Sends a request as the given account, with "tok-<who>" as bearer token, and returns the
         * whole body as text.
         */
        fun call(method: String, path: String, form: String?, who: String): String {
            val connection = URL(startBackend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            if (form != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // The form is sent as UTF-8, Kotlin's default for toByteArray.
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            // HttpURLConnection throws on inputStream for an error status, so a failed call fails
            // the test.
            return connection.inputStream.bufferedReader().readText()
        }
    }
}
