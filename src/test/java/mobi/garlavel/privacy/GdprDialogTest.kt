/*
 * Drives the IAB GDPR consent dialog shown by the splash and checks what each of its buttons
 * leaves behind. setUp wires the privacy requests to a backend replacement and uploads a vendor
 * list with two purposes and two vendors. It also clears the stored privacy flag, so each test
 * starts as a user who has not answered. showDialog loads a German privacy-zone region, waits
 * until the privacy state carries the vendor list, builds the splash and waits for the dialog
 * under its tag. The tests then decode the stored consent string with the IAB TCString decoder.
 */
package mobi.garlavel.privacy

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import com.google.gson.Gson
import com.iabtcf.decoder.TCString
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.Injector
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.view.settings.SettingsItemLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The GDPR consent dialog on the splash of a user in the GDPR zone: the vendor list from the
 * backend, the IAB consent string it stores and the privacy state it accepts.
 */
@RunWith(RobolectricTestRunner::class)
class GdprDialogTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: RestBackend

    @Before
    fun setUp() {
        backend = RestBackend.start()
        GarlaVelPrivacyRequest(
            RestDecoratorFactory(endpoints(backend.url()))
                .createRequestAdapter({ chain ->
                    chain.proceed(chain.request().newBuilder().header("Accept-Language", "de-DE").build())
                }, OkHttpClient())
                .retrofit.create(Retrofit.FunRestInterface::class.java)
        )
        // Uploads the vendor list with a PUT to app/gvl. The response is closed without reading
        // its status, so a failed upload shows up later as a timeout in showDialog.
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "app/gvl").put(GVL.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        // The static preferences are initialised synchronously before the flag is removed, so a
        // flag saved by an earlier test in the same process cannot mark the user as answered.
        val prefs = Prefs.createStaticInstance(context, Gson())
        prefs.init(context).blockingAwait()
        prefs.remove(Prefs.PREF_PRIVACY_FLAG)
    }

    @After
    fun tearDown() = backend.stop()

    private fun showDialog(): Pair<PrivacyController, IabGdprPrivacyDialogFragment> {
        val controller = Injector.entry<PrivacyController>("getPrivacyController")
        controller.onRestIsReady()
        controller.onRegionLoaded(Gson().fromJson("""{"region_code": "DE", "is_privacy_zone": true}""", Region::class.java))
        // Records every emitted state, so the wait below can see when the vendor list arrives.
        val states = controller.getPrivacyState(PrivacyController.UpdateStrategy.UPDATE).test()
        idleUntil { states.values().last().gvl != null }
        // The splash is built only after the vendor list is loaded, so the dialog it shows has
        // vendors to list.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.supportFragmentManager.findFragmentByTag(TAG) != null }
        return controller to splash.supportFragmentManager.findFragmentByTag(TAG) as IabGdprPrivacyDialogFragment
    }

    /**
     * Runs the main looper after the click, so the work posted by the click finishes before the
     * caller asserts.
     */
    private fun IabGdprPrivacyDialogFragment.click(id: Int) {
        requireView().findViewById<Button>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts the adapter's items rather than the attached child views, so rows outside the visible
     * area still count; the !! throws if no adapter is set.
     */
    private fun IabGdprPrivacyDialogFragment.rows() =
        requireView().findViewById<RecyclerView>(R.id.rvGdprPrivacyView).adapter!!.itemCount

    @Test
    fun agreeingStoresTheConsentStringAndAcceptsTheGdpr() {
        val (controller, dialog) = showDialog()
        // The notice and the link to the partners.
        assertEquals(2, dialog.rows())

        dialog.click(R.id.bPrivacyAgree)

        // Agreeing consents to everything in the list: purposes 1 and 2, vendors 7 and 12, and
        // version 5. Vendor 7 is expected among the consents even though it declares purpose 2
        // only as a legitimate interest.
        val consent = TCString.decode(IabConsentStringRepository.consentString())
        assertEquals(setOf(1, 2), consent.purposesConsent.toSet())
        assertEquals(setOf(7, 12), consent.vendorConsent.toSet())
        assertEquals(5, consent.vendorListVersion)
        // Two characters for the list's two purposes, both set.
        assertEquals("11", IabConsentStringRepository.purposeConsents())
        assertEquals(true, controller.getPrivacyState().blockingFirst().isGdprAccepted)
        // Either condition means the dialog has been dismissed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun theCustomisedChoiceConsentsToNothingUntilChosen() {
        val (_, dialog) = showDialog()
        dialog.click(R.id.bCustomiseButton)
        // Purposes (header, all, 2), done without consent (divider, header, 1), partners
        // (divider, header, 2), the cookies note (divider, text).
        assertEquals(13, dialog.rows())

        dialog.click(R.id.bConsentWithCurrentChoice)

        // Saving the Customise page without touching a choice leaves every purpose and vendor
        // unset. The vendor string has twelve characters, which matches the highest vendor id in
        // the list.
        assertTrue(TCString.decode(IabConsentStringRepository.consentString()).purposesConsent.isEmpty)
        assertEquals("00", IabConsentStringRepository.purposeConsents())
        assertEquals("000000000000", IabConsentStringRepository.vendorConsents())
    }

    @Test
    fun theSettingsRowReopensTheDialogOnceTheGdprIsAccepted() {
        val (controller, dialog) = showDialog()
        val activity = dialog.requireActivity()
        dialog.click(R.id.bPrivacyAgree)
        // The row gets the privacy notice id before it is placed in the container handed to the
        // presenter.
        val row = SettingsItemLayout(activity).apply { id = R.id.privacyNotice }
        val presenter = PrivacyNoticeSettingsPresenter(activity, controller, PrivacyDialogFragmentFactory())
        presenter.attach(FrameLayout(activity).apply { addView(row) })
        assertEquals(View.VISIBLE, row.visibility)

        row.performClick()
        // The identity check keeps the dismissed first dialog, found under the same tag, from
        // satisfying the wait.
        idleUntil { activity.supportFragmentManager.findFragmentByTag(TAG).let { it is IabGdprPrivacyDialogFragment && it !== dialog } }
    }

    private companion object {
        /**
         * The tag the dialog is found under in the splash's fragment manager.
         */
        const val TAG = "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG"

        /**
         * Vendor 7 declares purpose 2 as a legitimate interest, while vendor 12 takes both
         * purposes as consent.
         */
        val GVL = """{"vendorListVersion": 5, "tcfPolicyVersion": 2,
            "purposes": {"1": {"id": 1, "name": "Store and/or access information on a device"},
                         "2": {"id": 2, "name": "Select basic ads"}},
            "specialPurposes": {"1": {"id": 1, "name": "Ensure security, prevent fraud, and debug"}},
            "vendors": {"12": {"id": 12, "name": "Beta Ads", "purposes": [1, 2], "policyUrl": "https://beta.example/privacy"},
                        "7": {"id": 7, "name": "Alpha Metrics", "purposes": [1], "legIntPurposes": [2]}}}"""

        /**
         * Every endpoint returns the same backend URL, so each request reaches the replacement.
         */
        fun endpoints(url: String) = object : ServerEndpoints {
            override fun apiEndpoint() = url
            override fun customApiEndpoint() = url
            override fun prodApiEndpoint() = url
            override fun dwhEndpoint() = url
            override fun geoEndpoint() = url
        }

        /**
         * The looper is idled before each check, so pending work runs even when the condition
         * already holds. After ten seconds the check throws an IllegalStateException with the
         * message "timed out".
         */
        fun idleUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
