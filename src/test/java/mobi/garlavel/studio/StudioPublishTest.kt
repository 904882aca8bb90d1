/*
 * Robolectric tests of the studio, from picking content through to its upload. A fake media store
 * provider offers one file; editTheLibrarysOne opens StudioActivityV2 on that file and waits for
 * the editor, and publish walks the later steps until an upload service is started. Requests go to
 * the local ProfileBackend, and published posts are read back from its featured feed. Every
 * activity added to screens is ended in tearDown. Further tests cover the folder filter, shared
 * links, the import screen, the handback of a location, the preview and the tags screen.
 */
package mobi.garlavel.studio

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import co.garlavel.imort.taggroup.TagViewGroup
import co.milavia.auth.rest.content.AccessToken
import co.milavia.bricks.extras.utils.PermissionUtils
import co.milavia.cropview.CropView
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.maps.model.LatLng
import com.squareup.gifencoder.GifEncoder
import com.squareup.gifencoder.ImageOptions
import java.io.File
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger.repository.models.Resource
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.studio.StudioSharingInteractions
import mobi.garlavel.studio.export.ImportActivity
import mobi.garlavel.studio.export.parsers.ExternalSourceRepository
import mobi.garlavel.studio.export.parsers.ExternalSourceViewModel
import mobi.garlavel.studio.publish.PublishGifService
import mobi.garlavel.studio.publish.PublishService
import mobi.garlavel.studio.publish.PublishVideoService
import mobi.garlavel.studio.publish.geo.ContentGeoActivity
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment
import mobi.garlavel.studio.v2.publish.StudioPublishFragment
import mobi.garlavel.studio.v2.tags.StudioTagsFragment
import mobi.garlavel.video.GifDrawable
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.android.controller.ActivityController

/**
 * The studio's flow: a picture of the library is edited (a caption above it), given a tag and a
 * category, and published: it goes up, becomes the user's content in the feed, and the upload
 * service follows its task. A GIF is cropped and made a GIF again for its upload service; a
 * video goes to its upload service with its crop and sound. A folder of the library narrows its tiles to the folder's; a shared
 * picture opens in the editor.
 */
@RunWith(RobolectricTestRunner::class)
class StudioPublishTest {

    private val server = ProfileBackend()

    /**
     * Each controller started here is collected so tearDown can pause, stop and destroy it, even
     * when an assertion fails first.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Ends the screens: the navigator holder is shared, and a resumed screen would take the next one's commands. */
    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        server.close()
    }

    /** The device's media store, holding one picture. */
    open class OnePictureMediaStore : ContentProvider() {
        open val mimeType = "image/png"
        /**
         * Holds the arguments of the latest query, so the folder test can see which folder the
         * library asked for.
         */
        var lastSelectionArgs: Array<String>? = null
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            lastSelectionArgs = args
            // The second projected column tells a folder query from a file query: a folder query
            // gets id 1, bucket 7 and the name Camera, and any other query gets id 1, mimeType and
            // 0.
            val bucket = projection!![1] == MediaStore.MediaColumns.BUCKET_ID
            return MatrixCursor(projection).apply { addRow(if (bucket) arrayOf<Any>(1L, 7, "Camera") else arrayOf<Any>(1L, mimeType, 0L)) }
        }
        override fun getType(uri: Uri) = mimeType
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The device's media store, holding one GIF. */
    class OneGifMediaStore : OnePictureMediaStore() {
        /**
         * Only the mime type differs from the picture store, so both the query row and getType
         * report a GIF.
         */
        override val mimeType = "image/gif"
    }

    /** The device's media store, holding one video. */
    class OneVideoMediaStore : OnePictureMediaStore() {
        override val mimeType = "video/mp4"
    }

    /** Alice, signed in, opens the studio on a library of one file ([store]'s, [file]) and picks it. */
    private fun editTheLibrarysOne(store: Class<out OnePictureMediaStore>, file: File): StudioActivityV2 {
        // Set before the activity starts, so its views begin in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val app = RuntimeEnvironment.getApplication()
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        Prefs.instance().putBoolean("mobi.garlavel.app.Prefs.STUDIO_ONBOARDING_NEED_TO_SHOW", false)
        // Storage is granted, so the library lists the file rather than the permission button seen
        // in the menu tests.
        shadowOf(app).grantPermissions(PermissionUtils.getCompatStoragePermission())
        Robolectric.buildContentProvider(store).create(MediaStore.AUTHORITY)
        // The provider's row has id 1; any read of this URI gets a fresh stream of the given file.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/file/1")) { file.inputStream() }

        val studio = Robolectric.buildActivity(StudioActivityV2::class.java, Navigator.navigateToStudioV2(app)).setup().also { screens.add(it) }.get()
        fun top() = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        // the library's one tile (not its progress or empty row, which are one row too)
        fun tile(): View? = top()?.view?.findViewById<RecyclerView>(R.id.rvStorageContent)
            ?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }?.findViewById(R.id.clStorageContentRoot)
        awaitMain { tile() != null }
        // Picking the tile must bring up StudioEditingFragment; its view has to exist before
        // callers look inside it.
        click(tile()!!)
        awaitMain { top() is StudioEditingFragment && top()!!.view != null }
        return studio
    }

    /** From the editor on: next, a tag, next, the first category, publish; the upload service started. */
    private fun publish(studio: StudioActivityV2): Intent {
        // Looked up again each time, because every step replaces the fragment in fragmentFrame.
        fun top() = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        click(top()!!.requireView().findViewById(R.id.tvNext))
        awaitMain { top() is StudioPublishFragment && top()!!.view != null }
        val publish = top()!!.requireView()
        publish.findViewById<TagViewGroup>(R.id.tvgTags).addTag("cats")
        click(publish.findViewById(R.id.tvNext))
        awaitMain { top() is StudioCategoriesFragment && top()!!.view != null }
        val categories = top()!!.requireView()
        // The first category checkbox; the picture test later finds it as the id list ["1"] in the
        // service intent.
        click(categories.findViewById<LinearLayout>(R.id.llCategories).getChildAt(0) as CheckBox)
        click(categories.findViewById(R.id.tvPublish))
        // The first service the application started, which is the upload that the publish tap
        // asked for.
        return awaitService()
    }

    /**
     * Every click is followed by idling the main looper, so the posted work and fragment
     * transactions it starts have run before the next check.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPictureOfTheLibraryIsCaptionedTaggedAndPublished() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "cat.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val studio = editTheLibrarysOne(OnePictureMediaStore::class.java, picture)

        // a caption above the picture
        val editing = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView()
        click(editing.findViewById(R.id.ivCaption))
        editing.findViewById<EditText>(R.id.etCaption).setText("when the cat")
        click(editing.findViewById(R.id.ivCaptionDone))
        // Done must show the caption as the top caption over the picture.
        assertEquals(View.VISIBLE, editing.findViewById<View>(R.id.tvTopCaption).visibility)

        val service = publish(studio)
        assertEquals(PublishService::class.java.name, service.component!!.className)
        // content.categories.ids holds the id of the single checked category.
        assertEquals(arrayListOf("1"), service.getSerializableExtra("content.categories.ids"))
        val feed = server.call("alice", "GET", "feeds/featured").second
        // The feed text is the failure message, so a failed check prints what the server returned.
        assertTrue(feed, feed.contains("\"tag\":\"cats\"") && feed.contains("\"type\":\"pic\""))
        // Publishing must finish the studio.
        assertTrue(studio.isFinishing)
    }

    /**
     * The connection drops while the server's task is followed: the upload screen shows the
     * publishing error, and shows it again once the device is turned (the screen made anew).
     */
    @Test
    fun aFailedPublicationsErrorOutlivesTheScreenBeingMadeAnew() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "cat.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val studio = editTheLibrarysOne(OnePictureMediaStore::class.java, picture)
        val service = publish(studio)
        // the studio, finished, gives way to the upload's screen
        screens.removeAt(0).pause().stop().destroy()
        // The intent the studio started is built into a MenuActivity, the screen shown while the
        // upload runs.
        val progress = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(studio).nextStartedActivity).setup().also { screens.add(it) }

        // The server is closed before the service starts, so the service's calls fail and it must
        // report the publishing error.
        server.close()
        // No flags, start id 1.
        Robolectric.buildService(PublishService::class.java, service).create().startCommand(0, 1)
        val title = studio.getString(R.string.plurals_memes_publish_error_one_android)
        fun shownTitle() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()
        awaitMain { shownTitle() == title }
        // Kept so the wait after recreate can require a new dialog rather than the one already
        // shown.
        val first = ShadowDialog.getLatestDialog()

        progress.recreate()
        awaitMain { ShadowDialog.getLatestDialog() !== first && shownTitle() == title }
    }

    @Test
    fun aGifOfTheLibraryIsCroppedAndPublishedAsAGif() {
        val gif = File(RuntimeEnvironment.getApplication().cacheDir, "cat.gif")
        gif.outputStream().use { out ->
            val frame = IntArray(40 * 30) { if (it % 2 == 0) 0xFF8800 else 0x0088FF }
            GifEncoder(out, 40, 30, 0).apply {
                // Two frames of 100 ms each; the two is what numFrames is checked against after
                // the crop.
                repeat(2) { addImage(frame, 40, ImageOptions().setDelay(100, TimeUnit.MILLISECONDS)) }
                finishEncoding()
            }
        }
        val studio = editTheLibrarysOne(OneGifMediaStore::class.java, gif)
        val editing = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView()
        val shown = editing.findViewById<ImageView>(R.id.ivGifContent)
        awaitMain { shown.drawable is GifDrawable }

        // the right half cut off
        click(editing.findViewById(R.id.ivCrop))
        val cropView = editing.findViewById<CropView>(R.id.cropView)
        awaitMain { cropView.visibility == View.VISIBLE }
        // Keeps the left 20 of the 40 columns at the full height of 30.
        cropView.cropRect = Rect(0, 0, 20, 30)
        click(editing.findViewById(R.id.ivCropDone))
        // The drawable shown after Done must already be the cropped one, 20 pixels wide.
        assertEquals(20, shown.drawable.intrinsicWidth)

        val service = publish(studio)
        assertEquals(PublishGifService::class.java.name, service.component!!.className)
        // The service gets the path of the re-encoded file in INTENT_FILENAME; its header must
        // give width 20, height 30 and both frames.
        val made = GifHeaderParser().setData(File(service.getStringExtra("INTENT_FILENAME")!!).readBytes()).parseHeader()
        assertEquals(listOf(20, 30, 2), listOf(made.width, made.height, made.numFrames))
    }

    @Test
    fun aSideOfAGifsCropNarrowerThanTheMinimumIsDraggedAndTheGifPublished() {
        val gif = File(RuntimeEnvironment.getApplication().cacheDir, "cat.gif")
        gif.outputStream().use { out ->
            GifEncoder(out, 40, 30, 0).apply {
                repeat(2) { addImage(IntArray(40 * 30) { 0xFF8800 }, 40, ImageOptions().setDelay(100, TimeUnit.MILLISECONDS)) }
                finishEncoding()
            }
        }
        val studio = editTheLibrarysOne(OneGifMediaStore::class.java, gif)
        val editing = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView()
        val shown = editing.findViewById<ImageView>(R.id.ivGifContent)
        awaitMain { shown.drawable is GifDrawable }
        click(editing.findViewById(R.id.ivCrop))
        val cropView = editing.findViewById<CropView>(R.id.cropView)
        awaitMain { cropView.visibility == View.VISIBLE }
        cropView.cropRect = Rect(0, 0, 20, 30)

        // a finger drags the left side of the frame, 20 px wide: under the minimum (100 px, here the GIF's whole 40)
        val y = cropView.height / 2f
        // Down at the left edge, a move to a quarter of the view's width, then up there;
        // MotionEvent.obtain gets down time, event time and meta state of 0.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to cropView.width / 4f, MotionEvent.ACTION_UP to cropView.width / 4f)
            .forEach { (action, x) -> cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
        click(editing.findViewById(R.id.ivCropDone))
        // After the drag and Done, the shown GIF must still be 20 wide.
        assertEquals(20, shown.drawable.intrinsicWidth)

        val service = publish(studio)
        assertEquals(PublishGifService::class.java.name, service.component!!.className)
        val made = GifHeaderParser().setData(File(service.getStringExtra("INTENT_FILENAME")!!).readBytes()).parseHeader()
        assertEquals(listOf(20, 30), listOf(made.width, made.height))
    }

    @Test
    fun aVideoOfTheLibraryIsCroppedAndGoesUpWithItsCrop() {
        val app = RuntimeEnvironment.getApplication()
        // 64 zero bytes; only the metadata registered below gives the video a size of 40 by 30.
        val video = File(app.cacheDir, "cat.mp4").apply { writeBytes(ByteArray(64)) }
        // The studio edits a copy named editing_tempfile in the cache, so the size is registered
        // for that copy's URI and not for cat.mp4.
        val copy = DataSource.toDataSource(app, Uri.fromFile(File(app.cacheDir, "editing_tempfile")))
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40")
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30")
        val studio = editTheLibrarysOne(OneVideoMediaStore::class.java, video)
        val editing = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView()
        // The editor counts as ready once a player is attached to its view.
        awaitMain { editing.findViewById<PlayerView>(R.id.playerVideoContent).player != null }

        // the right half cut off, the sound off
        click(editing.findViewById(R.id.ivCrop))
        val cropView = editing.findViewById<CropView>(R.id.cropView)
        awaitMain { cropView.visibility == View.VISIBLE }
        cropView.cropRect = Rect(0, 0, 20, 30)
        click(editing.findViewById(R.id.ivCropDone))
        // The sound toggle must reach the service as INTENT_MUTE_STATE set to true.
        click(editing.findViewById(R.id.ivSound))

        val service = publish(studio)
        assertEquals(PublishVideoService::class.java.name, service.component!!.className)
        // The crop must arrive in the CROP extra equal to the Rect set on the view.
        assertEquals(Rect(0, 0, 20, 30), service.getParcelableExtra<Rect>("CROP"))
        assertTrue(service.getBooleanExtra("INTENT_MUTE_STATE", false))
    }

    @Test
    fun aFolderOfTheLibraryNarrowsItsTiles() {
        val app = RuntimeEnvironment.getApplication()
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        shadowOf(app).grantPermissions(PermissionUtils.getCompatStoragePermission())
        // The provider instance is kept so the test can read the arguments of its last query.
        val store = Robolectric.buildContentProvider(OnePictureMediaStore::class.java).create(MediaStore.AUTHORITY).get()

        val screen = Robolectric.buildActivity(StudioActivityV2::class.java, Navigator.navigateToStudioV2(app)).setup().also { screens.add(it) }
        fun library() = screen.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.view
        // The provider's single row must become a single tile.
        awaitMain { (library()?.findViewById<RecyclerView>(R.id.rvStorageContent)?.adapter?.itemCount ?: 0) == 1 }
        click(library()!!.findViewById(R.id.tvStorageFolder))
        val folders = library()!!.findViewById<RecyclerView>(R.id.rvStorageFolders)
        awaitMain { (folders.adapter?.itemCount ?: 0) == 1 }
        folders.measure(0, 0)
        folders.layout(0, 0, 1080, 1920)
        // The folder row carries the name from the third column of the bucket query's row.
        assertEquals("Camera", folders.findViewById<TextView>(R.id.tvFolderName).text.toString())
        click(folders.findViewById(R.id.clStorageFoldersRoot))

        assertEquals("Camera", library()!!.findViewById<TextView>(R.id.tvStorageFolder).text.toString())
        // Choosing a folder must hide the folder list and show the folder's name on the selector.
        assertEquals(View.GONE, folders.visibility)
        // The library must query again with the folder's bucket id, 7, as its last selection
        // argument.
        awaitMain { store.lastSelectionArgs?.lastOrNull() == "7" }
    }

    @Test
    fun aSharedPictureOpensInTheEditor() {
        val app = RuntimeEnvironment.getApplication()
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        val picture = File(app.cacheDir, "dog.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Uploaded directly through the REST client, so the server holds a stored file to share.
        GarlaVelRestRequestRx.Studio.uploadContent("pic", picture, arrayOf("dogs"), null, null, false, null, null, emptyList()).blockingFirst()
        // The first url in the feed whose path contains /files/ is the address of the stored file.
        val url = Regex("\"url\":\"([^\"]+/files/[^\"]+)\"").find(server.call("alice", "GET", "feeds/featured").second)!!.groupValues[1]

        val intent = Navigator.navigateToStudioV2(app).putExtra(StudioSharingInteractions.EXTRA_SOURCE_URL, url)
        val screen = Robolectric.buildActivity(StudioActivityV2::class.java, intent).setup().also { screens.add(it) }
        fun top() = screen.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        awaitMain { top() is StudioEditingFragment && top()!!.view?.findViewById<ImageView>(R.id.ivImageContent)?.drawable != null }
        // The editor's copy, editing_tempfile, must have the same byte length as the uploaded
        // picture.
        assertEquals(picture.length(), File(app.cacheDir, "editing_tempfile").length())
    }

    /**
     * A picture link shared by another app (ImportActivity): its page shows, storage is asked for
     * (Next tapped meanwhile asks again, which the system answers with nothing), granted, the picture
     * opens in the studio and is published.
     */
    @Test
    fun aLinkSharedByAnotherAppIsImportedAndPublished() {
        val app = RuntimeEnvironment.getApplication()
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        val picture = File(app.cacheDir, "owl.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        GarlaVelRestRequestRx.Studio.uploadContent("pic", picture, arrayOf("owls"), null, null, false, null, null, emptyList()).blockingFirst()
        // ".png" is added to the link, and the import page must show the link exactly as sent.
        val link = Regex("\"url\":\"([^\"]+/files/[^\"]+)\"").find(server.call("alice", "GET", "feeds/featured").second)!!.groupValues[1] + ".png"

        val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this $link")
        // The intent is aimed at the activity of the app that resolves an ACTION_SEND of text, and
        // it is then built as ImportActivity.
        shared.component = app.packageManager.resolveActivity(shared, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        val screen = Robolectric.buildActivity(ImportActivity::class.java, shared).setup()
        val activity = screen.get()
        // The import page must ask for storage on its own, before anything is tapped.
        awaitMain { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(link, activity.findViewById<TextView>(R.id.shareToGarlaVelSourceURL).text.toString())
        click(activity.findViewById(R.id.action_view))
        // the system's answer to the request: granted
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        awaitMain { activity.supportFragmentManager.findFragmentByTag("static_pic_dialog") != null }
        val choices = ((activity.supportFragmentManager.findFragmentByTag("static_pic_dialog") as DialogFragment).dialog as AlertDialog).listView
        // Position 2, id 2: the next activity started for a result must carry the link as its
        // source URL.
        choices.performItemClick(null, 2, 2)
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(link, opened.getStringExtra(StudioSharingInteractions.EXTRA_SOURCE_URL))

        val studio = Robolectric.buildActivity(StudioActivityV2::class.java, opened).setup().also { screens.add(it) }.get()
        fun top() = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        awaitMain { top() is StudioEditingFragment && top()!!.view?.findViewById<ImageView>(R.id.ivImageContent)?.drawable != null }
        publish(studio)
        // publish adds the tag cats, so the feed must then hold a post tagged cats.
        assertTrue(server.call("alice", "GET", "feeds/featured").second.contains("\"tag\":\"cats\""))
        screen.pause().stop().destroy()
    }

    /**
     * A shared picture's choices outlive a turn of the device (the screen made anew), and going back
     * from them then closes them.
     */
    @Test
    fun aSharedPicturesChoicesAreCanceledAfterATurnOfTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        val picture = File(app.cacheDir, "owl.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        GarlaVelRestRequestRx.Studio.uploadContent("pic", picture, arrayOf("owls"), null, null, false, null, null, emptyList()).blockingFirst()
        val link = Regex("\"url\":\"([^\"]+/files/[^\"]+)\"").find(server.call("alice", "GET", "feeds/featured").second)!!.groupValues[1] + ".png"
        // Granted up front, unlike the previous test, so the choices dialog appears without a
        // permission request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")

        val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this $link")
        shared.component = app.packageManager.resolveActivity(shared, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        val screen = Robolectric.buildActivity(ImportActivity::class.java, shared).setup().also { screens.add(it) }
        fun choices() = screen.get().supportFragmentManager.findFragmentByTag("static_pic_dialog") as DialogFragment?
        awaitMain { choices()?.dialog?.isShowing == true }

        screen.recreate()
        // The dialog must be showing again in the new activity.
        awaitMain { choices()?.dialog?.isShowing == true }
        choices()!!.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling must remove the DialogFragment, so the lookup by tag finds nothing.
        assertEquals(null, choices())
    }

    /** A source the import dropped is not brought back by the next import, though an earlier one was kept. */
    @Test
    fun aSourceTheImportDroppedIsNotBroughtBack() {
        val repository = ExternalSourceRepository()
        // Has a type, a url, an image url equal to that url and a mime type: a source as read from
        // a page.
        val source = ExternalSource().apply { type = "pic"; url = "https://example.com/owl.png"; imageUrl = url; mimeType = "image/png" }
        try {
            // an import that ended with its source read keeps it for the next
            ExternalSourceViewModel(MutableLiveData(Resource.success(source)), repository).onCleared()
            val next = ExternalSourceViewModel(repository)
            assertTrue(next.hasSource())
            // reset drops the source, and clearing after that must leave no earlier source for the
            // next model.
            next.reset()
            next.onCleared()
            assertFalse(ExternalSourceViewModel(repository).hasSource())
        } finally {
            // Saving null under IMPORT_STATE_ID empties the stored state, so no other test finds
            // it.
            repository.saveData(null, ExternalSourceRepository.IMPORT_STATE_ID)
        }
    }

    @Test
    fun thePlaceOfAContentIsHandedBack() {
        val place = LatLng(55.75, 37.62)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentGeoActivity::class.java).putExtra(ContentGeoActivity.GEO_EXTRA_KEY, place)
        val activity = Robolectric.buildActivity(ContentGeoActivity::class.java, intent).setup().get()
        // The place must be shown as latitude and longitude, each to four decimal places.
        assertEquals("55.7500, 37.6200", activity.findViewById<TextView>(R.id.tvGeoLocation).text.toString())
        activity.findViewById<View>(R.id.tvGeoDone).performClick()
        assertTrue(activity.isFinishing)
        // Done must finish the screen and hand the same LatLng back in the result under
        // GEO_EXTRA_KEY.
        assertEquals(place, shadowOf(activity).resultIntent.getParcelableExtra<LatLng>(ContentGeoActivity.GEO_EXTRA_KEY))
    }

    @Test
    fun thePublishStepsPictureOpensThePreviewAndATapComesBack() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "fox.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val studio = editTheLibrarysOne(OnePictureMediaStore::class.java, picture)
        fun top() = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        click(top()!!.requireView().findViewById(R.id.tvNext))
        awaitMain { top() is StudioPublishFragment && top()!!.view != null }
        click(top()!!.requireView().findViewById(R.id.ivPreview))
        awaitMain { top() is StudioPreviewFragment && top()!!.view?.findViewById<ImageView>(R.id.ivImagePreview)?.drawable != null }
        click(top()!!.requireView().findViewById(R.id.ivImagePreview))
        awaitMain { top() is StudioPublishFragment && top()!!.view != null }
    }

    @Test
    fun aPictureGoneFromTheCacheShowsTheStudiosErrorInThePreview() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "owl.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val studio = editTheLibrarysOne(OnePictureMediaStore::class.java, picture)
        fun top() = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        click(top()!!.requireView().findViewById(R.id.tvNext))
        awaitMain { top() is StudioPublishFragment && top()!!.view != null }
        // the system clears the app's cache, the editor's copy of the picture with it
        studio.cacheDir.listFiles()!!.forEach { it.delete() }
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions from any thread are collected instead of ending the run; the
        // previous handler is put back in finally.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            click(top()!!.requireView().findViewById(R.id.ivPreview))
            awaitMain { ShadowToast.getTextOfLatestToast() == studio.getString(R.string.studio_error) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // The missing file must lead to the studio_error toast with no crash, and the preview must
        // stay on top.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(top() is StudioPreviewFragment)
    }

    @Test
    fun theTagsScreenHandsItsTagsBackToThePublishStep() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "cat.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val studio = editTheLibrarysOne(OnePictureMediaStore::class.java, picture)
        fun top() = studio.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        click(top()!!.requireView().findViewById(R.id.tvNext))
        awaitMain { top() is StudioPublishFragment && top()!!.view != null }
        click(top()!!.requireView().findViewById(R.id.tvTags))
        awaitMain { top() is StudioTagsFragment && top()!!.view != null }
        top()!!.requireView().findViewById<TagViewGroup>(R.id.tvgTags).addTag("cats")
        click(top()!!.requireView().findViewById(R.id.tvDone))
        awaitMain { top() is StudioPublishFragment && top()!!.view != null }
        // The publish step's tag group must hold exactly the tag added on the tags screen.
        assertEquals(listOf("cats"), top()!!.requireView().findViewById<TagViewGroup>(R.id.tvgTags).tags)
    }

    private fun awaitService(): Intent {
        // The first intent found is kept, because Robolectric's nextStartedService removes each
        // intent it returns.
        var started: Intent? = null
        awaitMain {
            started = started ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            started != null
        }
        return started!!
    }
}
