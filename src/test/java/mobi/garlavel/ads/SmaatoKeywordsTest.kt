/*
 * `setUp` registers a SmaatoInitializer fed one GDPR state on the shared lazy initialization
 * controller, and `tearDown` removes it. Each test asks SmaatoKeywordProvider for keywords and
 * waits up to five seconds for the error. It then reads what the start left behind: SmaatoSdk's
 * publisher and gender, and the IAB consent keys in the default shared preferences.
 */
package mobi.garlavel.ads

import android.os.Bundle
import android.preference.PreferenceManager
import co.`milavia`.bricks.ads.headerbidding.providers.SmaatoException
import co.`milavia`.bricks.ads.headerbidding.providers.SmaatoKeywordProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import com.smaato.sdk.core.Gender
import com.smaato.sdk.core.SmaatoSdk
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Smaato header bidding: the keyword provider starts the SDK through the lazy initializations
 * (which write the IAB consent first), hands the user to Smaato and reports a missing bid as a
 * SmaatoException.
 */
@RunWith(RobolectricTestRunner::class)
class SmaatoKeywordsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
    }

    /**
     * Must run before getKeywords, which starts Smaato only through the initializer registered
     * here.
     */
    private fun setUp(gdpr: GdprState) {
        val initializers = mapOf<InitializationSDK, Initializer>(
            InitializationSDK.SMAATO to SmaatoInitializer(app, Observable.just(gdpr)))
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(initializers, initializers.keys.toList()))
            .runInitialization(Bundle.EMPTY).test()
    }

    @Test
    fun theSdkStartsWithThePublisherAndNoBidIsAnError() {
        setUp(GdprState(isApplicable = true, isConsentAvailable = true, consentString = "CONSENT"))

        // No value may arrive; the only result is a SmaatoException with the message NO_BID.
        SmaatoKeywordProvider().getKeywords("publisher-1", "space-1", SmaatoKeywordProvider.SmaatoAdSize.MREC,
            "male", -1L).test().awaitDone(5, TimeUnit.SECONDS)
            .assertNoValues()
            .assertError { it is SmaatoException && it.message == "NO_BID" }

        assertEquals("publisher-1", SmaatoSdk.getPublisherId())
        assertEquals(Gender.MALE, SmaatoSdk.getGender())
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // GDPR applicable with consent gives subject "1", with the consent string stored as given.
        assertEquals("1", prefs.getString("IABConsent_SubjectToGDPR", null))
        assertEquals("CONSENT", prefs.getString("IABConsent_ConsentString", null))
    }

    @Test
    fun withoutConsentTheStoredConsentIsRemovedAndUnknownSexIsOther() {
        // An old consent string is stored first, so the test can see a start without consent
        // remove it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABConsent_ConsentString", "OLD").apply()
        setUp(GdprState(isApplicable = false, isConsentAvailable = false, consentString = "IGNORED"))

        SmaatoKeywordProvider().getKeywords("publisher-2", "space-2", SmaatoKeywordProvider.SmaatoAdSize.BANNER,
            "", -1L).test().awaitDone(5, TimeUnit.SECONDS).assertError(SmaatoException::class.java)

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Not applicable gives subject "0". The supplied string is not stored, and the old one is
        // gone.
        assertEquals("0", prefs.getString("IABConsent_SubjectToGDPR", null))
        assertNull(prefs.getString("IABConsent_ConsentString", null))
        // An empty sex maps to OTHER.
        assertEquals(Gender.OTHER, SmaatoSdk.getGender())
    }
}
