package mobi.garlavel.ads

import adrequest.AdRequestConfig
import adrequest.MetaDemand
import adsdk.AdSdk
import android.preference.PreferenceManager
import app.nimbus.DynamicUnitLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A Nimbus ad load starts the SDK first (SdkInitManager, NimbusInitializer) with the keys it is
 * given and the consent the user left in the preferences; keys missing fail the load and the next
 * load tries again; once started, the SDK is not started again.
 */
@RunWith(RobolectricTestRunner::class)
class NimbusInitTest {

    @Test
    fun aLoadStartsNimbusOnceWithTheKeysAndTheUsersConsent() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("IABConsent_SubjectToGDPR", "1").putString("IABConsent_ConsentString", "TCF-N")
            .putString("IABUSPrivacy_String", "1YNN").commit()

        DynamicUnitLoader.loadAd(app, "pub-1", null, "", "male").test().await()
            .assertError(IllegalArgumentException::class.java)
        DynamicUnitLoader.loadAd(app, "pub-1", "meta-1", "key-1", "male").test().await()
            .assertError { it.message!!.contains("no bid") }
        DynamicUnitLoader.loadAd(app, "pub-2", null, "key-2", "other").test().await()
            .assertError { it.message!!.contains("no bid") }

        assertEquals("pub-1", AdSdk.publisher)
        assertEquals("meta-1", MetaDemand.appId)
        assertEquals("1YNN", AdSdk.usPrivacyString)
        assertEquals("TCF-N", AdRequestConfig.instance.gdprConsent)
        assertEquals("male", AdRequestConfig.instance.user?.gender)
    }
}
