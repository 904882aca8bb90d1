/*
 * Robolectric tests of how the studio is reached: from the main menu's add-meme button, from the
 * older StudioActivity home, and directly while signed out, plus a Parcel round trip of the
 * picture dialog's items. Sign-in is simulated by putting a session for an account made on the
 * local ProfileBackend into the session store; tearDown closes that backend after each test.
 * Activities are driven by hand: a click, an idle of the main looper, then the started Intent is
 * read from the shadow and built into the next activity.
 */
package mobi.garlavel.studio

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.export.importers.PictureImporter
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.v2.pick.storage.main.StudioStorageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The menu's add-meme opens the studio on the device's library; without the storage permission
 * the library asks for it. A signed-out user signs in first, and who doesn't leaves the studio.
 */
@RunWith(RobolectricTestRunner::class)
class StudioFromMenuTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    @Test
    fun addMemeOpensTheStudiosLibrary() {
        val id = server.account("alice", "alice")
        // Puts a session for the new account straight into the session store, so the studio sees a
        // signed-in user without going through AuthActivity.
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup()
        menu.get().findViewById<View>(R.id.addMemeButtonContainer).performClick()
        // Idled so work the click posted to the main looper has run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(menu.get()).nextStartedActivity
        assertEquals(StudioActivityV2::class.java.name, started.component!!.className)
        // as on a device, the main screen pauses (its navigator leaves) before the studio is made
        menu.pause()
        // Built from the exact intent the menu started, so the studio receives the same extras.
        val studio = Robolectric.buildActivity(StudioActivityV2::class.java, started).setup()
        awaitMain { studio.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.view != null }
        val library = studio.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        assertTrue(library is StudioStorageFragment)
        val tiles = library!!.requireView().findViewById<RecyclerView>(R.id.rvStorageContent)
        // A RecyclerView outside a window has no size, so it is measured and laid out by hand at
        // 1080 by 1920 before its children can be found.
        tiles.measure(0, 0)
        tiles.layout(0, 0, 1080, 1920)
        // This test grants no storage permission, so the library shows its permission button
        // rather than tiles.
        assertTrue(tiles.findViewById<View>(R.id.tvPermissionButton) != null)
        studio.pause().stop().destroy()
        menu.stop().destroy()
    }

    /** The older studio home: each entry opens the studio; a signed-out user signs in first. */
    @Test
    fun theOlderStudioHomesEntriesOpenTheStudio() {
        // Session cleared, so the upload entry must send the user to AuthActivity for a result
        // rather than to the studio.
        AuthSessionManager.getSession().clear()
        val home = Robolectric.buildActivity(StudioActivity::class.java).setup()
        home.get().findViewById<View>(R.id.studio_upload_image_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(home.get()).nextStartedActivityForResult.intent.component!!.className)

        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        // With a session in place, a different entry must go straight to StudioActivityV2.
        home.get().findViewById<View>(R.id.studio_caption_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StudioActivityV2::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        home.pause().stop().destroy()
    }

    @Test
    fun aSignedOutUserSignsInFirstOrLeaves() {
        AuthSessionManager.getSession().clear()
        val studio = Robolectric.buildActivity(StudioActivityV2::class.java, Navigator.navigateToStudioV2(RuntimeEnvironment.getApplication())).setup()

        val signIn = shadowOf(studio.get()).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, signIn.intent.component!!.className)
        // Cancelling sign-in must finish the studio.
        shadowOf(studio.get()).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        assertTrue(studio.get().isFinishing)
        studio.pause().stop().destroy()
    }

    @Test
    fun thePictureDialogsItemsComeBackFromAParcelAsAnArrayOfTheirType() {
        val parcel = Parcel.obtain()
        parcel.writeTypedArray(PictureImporter.GifDialogItem.values(), 0)
        // Rewound to the start, so createTypedArray reads what was just written.
        parcel.setDataPosition(0)
        val items: Array<PictureImporter.GifDialogItem> = parcel.createTypedArray(PictureImporter.GifDialogItem.CREATOR)!!
        parcel.recycle()
        // The element class of the array is checked as well as its contents, so the CREATOR must
        // build an array of GifDialogItem itself.
        assertEquals(PictureImporter.GifDialogItem::class.java, items.javaClass.componentType)
        assertEquals(PictureImporter.GifDialogItem.values().toList(), items.toList())
    }
}
