/*
 * Runs SupportActivity against a RestBackend that the class starts once before all tests and stops
 * after them. Each test builds the screen through open(), which first clears any session.
 * openRequest taps the deletion button and waits for the request fragment, and confirm presses the
 * positive button of the confirmation dialog held in that fragment's child manager. awaitMain
 * drains the main looper in a polling loop, so that work posted back to the main thread can run
 * while replies from the backend arrive.
 */
package mobi.garlavel.support

import android.content.DialogInterface
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.RestBackend
import mobi.garlavel.R
import mobi.garlavel.di.Injector
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The support screen (SupportActivity with SupportFragment): its data deletion request sends a
 * guest's email to the backend after the confirmation and shows that it is sent; its feedback item
 * opens the feedback form.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    companion object {
        /**
         * Shared by every test in the class, so accounts created by one test remain on the server
         * for the others.
         */
        private lateinit var backend: RestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * Drains the main looper every 5 ms for up to 10 seconds; the final assert checks done once
     * more, so a timeout fails with a message.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("not done in time", done())
    }

    private fun open(): SupportActivity {
        // A guest's request: no session from an earlier test.
        AuthSessionManager.getSession().clear()
        // The main looper is drained before waiting on the startups and building the activity.
        shadowOf(Looper.getMainLooper()).idle()
        mobi.garlavel.start.awaitStartups()
        return Robolectric.buildActivity(SupportActivity::class.java).setup().get()
    }

    private fun openRequest(activity: SupportActivity): androidx.fragment.app.Fragment {
        activity.findViewById<android.view.View>(R.id.btnRequestPrivacyDeletion).performClick()
        // ButterKnife's click debouncer lets the next click through once the main looper ran.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until the fragment both exists and has a view, since the test reads that view
        // next.
        awaitMain { activity.supportFragmentManager.findFragmentByTag(CreateDataDeletionRequestFragment.TAG)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(CreateDataDeletionRequestFragment.TAG)!!
    }

    private fun confirm(request: androidx.fragment.app.Fragment) {
        // The confirmation dialog lives in the request fragment's child manager, not in the
        // activity's.
        awaitMain { request.childFragmentManager.findFragmentByTag(DataDeletionConfirmDialogFragment.TAG) != null }
        val dialog = (request.childFragmentManager.findFragmentByTag(DataDeletionConfirmDialogFragment.TAG)
            as DataDeletionConfirmDialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun guestRequestsTheDeletionOfTheirData() {
        val activity = open()
        val request = openRequest(activity)
        val button = request.requireView().findViewById<Button>(R.id.btnCreateRequest)
        // As a guest, the request cannot be sent while the email field is empty.
        assertFalse(button.isEnabled)

        val email = request.requireView().findViewById<MultifunctionalEditText>(R.id.etEmail).getChildAt(0) as EditText
        email.setText("guest@mail.test")
        // The Done editor action is sent after the text, and the button must be enabled after it.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(button.isEnabled)
        button.performClick()
        confirm(request)

        // The success screen is looked up by its literal tag.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("DeletionRequestSuccessFragment")?.view != null }
        val success = activity.supportFragmentManager.findFragmentByTag("DeletionRequestSuccessFragment")!!
        assertEquals(
            activity.getString(R.string.request_data_email_has_been_sent_description),
            success.requireView().findViewById<android.widget.TextView>(R.id.tvDeletionRequestDesc).text.toString()
        )
    }

    /** A signed-in account that the server knows no email of is refused: the fail screen shows, and "try again" takes it away. */
    @Test
    fun aRefusedRequestShowsTheFailScreenWhoseRetryGoesBack() {
        val activity = open()
        (java.net.URL(backend.url() + "account").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("Authorization", "Bearer tok-nomail")
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("nick=nomail".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // The session uses the same token, so the deletion request is sent as the account created
        // above.
        AuthSessionManager.getSession().setSession(
            mobi.garlavel.rest.content.User().apply { id = "nomail"; nick = "nomail" }, co.milavia.auth.rest.content.AccessToken("tok-nomail", 3600), 1)
        // The session is cleared in finally so that a failed assertion does not leave a signed-in
        // user behind.
        try {
            val request = openRequest(activity)
            // A signed-in user sends no email: the request can go at once.
            val button = request.requireView().findViewById<Button>(R.id.btnCreateRequest)
            assertTrue(button.isEnabled)
            button.performClick()
            confirm(request)

            val shown = { activity.supportFragmentManager.findFragmentByTag(DeletionRequestFailFragment.TAG) }
            awaitMain { shown()?.view != null }
            assertTrue(shown() is DeletionRequestFailFragment)
            shown()!!.requireView().findViewById<Button>(R.id.btnTryAgain).performClick()
            // Retry must remove the fail fragment entirely.
            awaitMain { shown() == null }
        } finally {
            AuthSessionManager.getSession().clear()
        }
    }

    @Test
    fun feedbackItemOpensTheFeedbackForm() {
        val activity = open()
        activity.findViewById<android.view.View>(R.id.support_button_feedback).performClick()
        // Draining the looper lets the click start the next activity before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
