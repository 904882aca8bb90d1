/*
 * Drives the video upload service under Robolectric against a backend held in the test, then
 * checks what the server made of the upload. The publish helper sets up alice on the backend and
 * writes a small clip. For an immediate publication it also writes a caption picture. It starts
 * the service with the publication's extras and adds a new publication id to the service's
 * manager. It then waits until that publication's live data holds a success, whose data is the
 * content id. Each test queries the backend as the author or as another account to see where that
 * content shows up.
 */
package mobi.garlavel.studio.publish

import android.content.Intent
import java.io.File
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The studio's upload services: a video goes up, the server's task makes a content of it and the
 * publication reports that content, which the feeds then show; a scheduled one waits in the
 * schedule instead.
 */
@RunWith(RobolectricTestRunner::class)
class PublishServicesTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own backend, closed
     * again in tearDown.
     */
    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    /**
     * Returns the service's manager and the id of a publication that has already reached success.
     * publishAt is in seconds, as the scheduled test computes it; null means publish at once, with
     * a caption.
     */
    private fun publish(publishAt: Long?): Pair<PublicationManager, Long> {
        server.account("alice", "alice")
        // The clip's content is 64 bytes, 0 through 63.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PublishVideoService::class.java)
            .putExtra("INTENT_FILENAME", file.absolutePath)
            .putExtra("INTENT_TAGS", arrayOf("cats", "funny"))
            .putExtra("INTENT_PUBLISH_AT", publishAt)
        if (publishAt == null) {
            // the studio's caption, drawn as a picture, goes below the video
            val caption = File(RuntimeEnvironment.getApplication().cacheDir, "caption.png").apply { writeBytes(ByteArray(16)) }
            // Position 2 comes back from the server as the string "2" in the content's JSON.
            intent.putExtra("INTENT_CAPTION_FILENAME", caption.absolutePath).putExtra("INTENT_CAPTION_POSITION", 2)
        }
        // create() only runs onCreate. The start command is sent by hand, after the publication is
        // added, so getPublicationLiveData already knows the id when the wait below runs its !!.
        val service = Robolectric.buildService(PublishVideoService::class.java, intent).create().get()
        val manager = service.mPublicationManager
        val publicationId = manager.generatePublicationId()
        manager.addPublication(publicationId)
        service.onStartCommand(intent.putExtra("INTENT_PUBLICATION_ID", publicationId), 0, 1)
        // Polls until the live data holds a success; an unknown id throws at the !! rather than
        // waiting.
        awaitMain { Resource.isSuccess(manager.getPublicationLiveData(publicationId)!!.value) }
        return manager to publicationId
    }

    @Test
    fun uploadedVideoWithItsCaptionBecomesContentInTheFeed() {
        val (manager, publicationId) = publish(null)

        // A successful publication's data is the id of the content the server made.
        val contentId = manager.getPublicationLiveData(publicationId)!!.value!!.data!!
        val content = server.call("alice", "GET", "content/$contentId").second
        assertTrue(content, content.contains("\"type\":\"video\"") && content.contains("\"tag\":\"cats\""))
        assertTrue(content, content.contains("\"caption_position\":\"2\"") && content.contains("\"caption_url\""))
        assertTrue(server.call("alice", "GET", "feeds/featured").second.contains(contentId))
    }

    @Test
    fun scheduledVideoWaitsOutOfTheFeeds() {
        // One hour ahead: the current time in seconds plus 3600.
        val (manager, publicationId) = publish(System.currentTimeMillis() / 1000 + 3600)

        val contentId = manager.getPublicationLiveData(publicationId)!!.value!!.data!!
        assertFalse(server.call("alice", "GET", "feeds/featured").second.contains(contentId))
        // its author alone gets it meanwhile
        assertTrue(server.call("alice", "GET", "content/$contentId").second.contains("\"state\":\"delayed\""))
        // Any account other than the author gets 404 for the content while it is delayed.
        assertEquals(404, server.call("bob", "GET", "content/$contentId").first)
    }
}
