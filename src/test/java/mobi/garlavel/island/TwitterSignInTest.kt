/*
 * Drives TwitterSignInProvider against fake Firebase objects to check when a stored Twitter token
 * is reused and when the provider sign-in runs. A stored token is returned while the user's
 * Firebase id token hasn't expired; otherwise the sign-in page's credential is stored and
 * returned. A cancelled page ends in a failure without an error, and a credential from another
 * provider ends in a failure that stores nothing.
 */
package mobi.garlavel.island

import android.app.Activity
import android.net.Uri
import android.os.Looper
import app.auth.AuthOutcome
import app.auth.SocialAuthResult
import app.auth.twitter.TwitterSignInProvider
import app.auth.twitter.TwitterTokenStore
import app.auth.twitter.TwitterUserFetcher
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TwitterSignInTest {

    private lateinit var activity: Activity
    private val tokenStore = TwitterTokenStore()

    /**
     * getIdToken reads idToken at each call, so a test can move the expiry before it
     * authenticates.
     */
    private val user = object : FirebaseUser() {
        override fun getUid() = "uid-1"
        override fun getDisplayName() = "Meme Lord"
        override fun getEmail() = "lord@example.org"
        override fun getPhotoUrl(): Uri? = null
        override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(idToken)
    }
    /**
     * The expiry is in epoch seconds, one hour from now, so by default the token counts as
     * unexpired.
     */
    private var idToken = GetTokenResult("id", System.currentTimeMillis() / 1000 + 3600)

    /** A signed-in Firebase whose provider sign-in ends with [signIn]. */
    private inner class SignedIn(private val signIn: Task<AuthResult>) : FirebaseAuth() {
        override fun getCurrentUser() = user
        override fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider) = signIn
    }

    /**
     * Wraps a credential in the completed sign-in result that SignedIn hands back.
     */
    private fun signedInWith(credential: AuthCredential?) = Tasks.forResult<AuthResult>(object : AuthResult {
        override fun getUser() = this@TwitterSignInTest.user
        override fun getCredential() = credential
    })

    @Before
    fun setUp() {
        // Work put on the io scheduler runs on the calling thread, so the provider's chain can
        // finish within the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Undoes the scheduler override so that it doesn't reach other tests.
        RxJavaPlugins.reset()
    }

    private fun authenticate(auth: FirebaseAuth): AuthOutcome<SocialAuthResult> {
        val observer = TwitterSignInProvider(auth, TwitterUserFetcher(), tokenStore).authenticate(activity).test()
        // Firebase task listeners added without an executor run on the main thread, so the looper
        // is idled to deliver them.
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertComplete()
        observer.assertValueCount(1)
        return observer.values()[0]
    }

    @Test
    fun withoutASignInServiceTheSignInFails() {
        // The plain Firebase instance fails the provider sign-in with its own error code, and that
        // exception reaches the outcome.
        val outcome = authenticate(FirebaseAuth.getInstance())
        assertEquals(AuthOutcome.Status.FAILURE, outcome.status)
        assertEquals("ERROR_OPERATION_NOT_ALLOWED", (outcome.error as FirebaseAuthException).errorCode)
    }

    @Test
    fun aStoredTokenIsReusedWhileTheFirebaseTokenIsValid() {
        tokenStore.save(activity, OAuthCredential("twitter.com", "stored", "stored-secret", null))
        // The sign-in task would fail, so success shows that the stored token was used without
        // signing in.
        val outcome = authenticate(SignedIn(Tasks.forException(IllegalStateException("must not sign in"))))

        assertEquals(AuthOutcome.Status.SUCCESS, outcome.status)
        val result = outcome.data!!
        assertEquals("stored", result.token)
        assertEquals("stored-secret", result.tokenSecret)
        assertEquals("uid-1", result.userId)
        assertEquals("Meme Lord", result.name)
    }

    @Test
    fun anExpiredTokenSignsInAgainAndStoresTheNewToken() {
        tokenStore.save(activity, OAuthCredential("twitter.com", "old", "old-secret", null))
        // Sixty seconds in the past, so the stored token is no longer reused and the sign-in runs.
        idToken = GetTokenResult("id", System.currentTimeMillis() / 1000 - 60)
        val outcome = authenticate(SignedIn(signedInWith(OAuthCredential("twitter.com", "new", "new-secret", null))))

        assertEquals("new", outcome.data!!.token)
        assertEquals("new", tokenStore.get(activity)!!.accessToken)
        assertEquals("new-secret", tokenStore.get(activity)!!.tokenSecret)
    }

    @Test
    fun aClosedSignInPageOrAForeignCredentialEndInFailure() {
        val closed = authenticate(SignedIn(Tasks.forException(FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "closed"))))
        assertEquals(AuthOutcome.Status.FAILURE, closed.status)
        // The cancelled page's error becomes a failure with no error attached, unlike the
        // not-allowed case, where the exception is kept.
        assertNull(closed.error)

        val foreign = object : AuthCredential() {
            override fun getProvider() = "password"
        }
        val unresolved = authenticate(SignedIn(signedInWith(foreign)))
        assertEquals(AuthOutcome.Status.FAILURE, unresolved.status)
        // The credential's provider isn't Twitter's, so nothing is returned and nothing is stored.
        assertNull(tokenStore.get(activity))
    }
}
