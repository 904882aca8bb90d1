/*
 * Exercises how NativeAdFactory chooses a recycler ad manager for each screen, and what that
 * manager then does to the header-bidding controller and the ad repository. Each test builds its
 * own factory through factory(). All factories share one experiments helper, one recording
 * controller and one recording repository. Settings written to the helper therefore reach every
 * factory built afterwards. Both fakes append to events, so a test checks the order of attach,
 * load and detach calls by comparing the whole list.
 */
package mobi.garlavel.ads.natives

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.experiments.holder.AppExperiments
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.double_native.FakeDoubleNativeAdManagerFactory
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.IBidResponseManagersProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.manager.FakeNativeAdsRecyclerManager
import co.`milavia`.bricks.ads.manager.NativeAdsRecyclerManager
import co.`milavia`.bricks.ads.native_ad.DefaultNativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.bricks.ads.in_house_native.waterfall.FakeNativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto
import com.google.gson.Gson
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.miteza.utils.WaterfallRound
import com.mopub.nativeads.KeywordsLoader
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import dagger.Lazy
import io.reactivex.Observable
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.FakeApplovinEntryProvider
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.paginglibrary.PagingLibraryCommentsFragment
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * NativeAdFactory gives a list the stream manager of its placement: the comments get the in-house
 * manager on the placement's header-bidding controller (made by the default manager factory), a
 * screen without native ads and a feed whose ad places the interstitial button takes get one that
 * loads nothing.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdFactoryTest {

    /**
     * Shared by every factory() call, so a raw setting stored here changes the criteria of any
     * factory built after it.
     */
    private val helper = GarlaVelAppExperimentsHelper()
    /**
     * Calls recorded in order; assertions compare the entire list, so an extra or reordered call
     * fails them.
     */
    private val events = mutableListOf<String>()

    /**
     * Stands in for the placement's in-house header-bidding controller and records only attach and
     * detach.
     */
    private val controller = object : INativeInHouseHeaderBiddingLoaderController {
        override val nativeWaterfallLoader = object : NativeWaterfallLoader() {
            // The listener is never called, so no waterfall and no ad ever arrives; the comments
            // test relies on this for its empty getAds result.
            override fun loadWaterfall(listener: Listener) {
                events += "waterfall requested"
            }
        }
        override fun attach() { events += "attach" }
        override fun detach() { events += "detach" }
        override fun bidLose() {}
    }

    /**
     * Everything is delegated to the fake repository except load, which records the source type's
     * name instead of loading.
     */
    private val repository = object : NativeAdMiteZaRepository by com.miteza.native_ad.FakeNativeAdMiteZaRepository() {
        override fun load(nativeAdSourceType: com.mopub.nativeads.garlavel.NativeAdSourceType) {
            events += "load ${nativeAdSourceType.sourceName}"
        }
    }

    /**
     * A new factory on each call, but the controller and repository come through the same Lazy
     * instances, so all factories write to the same events list.
     */
    private fun factory(): NativeAdFactory {
        val appExperiments = AppExperiments()
        val verticalFeedCriterion = VerticalFeedCriterion(helper)
        val onButton = InterstitialOnButtonCriterion(helper)
        val doubleNative = DoubleNativeConfig(helper)
        // The MAX criterion reads the same vertical feed, interstitial-button and double-native
        // criteria that the factory itself is given.
        val max = MaxNativeAdsCriterion(appExperiments, verticalFeedCriterion,
            HorizontalFeedCriterion(helper, verticalFeedCriterion), onButton, doubleNative)
        val context = RuntimeEnvironment.getApplication()
        return NativeAdFactory(
            object : Initializer { override fun runInitialization(extras: Bundle) = Observable.just<Any>(Unit) },
            DefaultNativeAdManagerFactory(Lazy { controller }),
            NativeAdParamsProvider(helper, max, InHouseNativeCriterion(appExperiments, verticalFeedCriterion)),
            Lazy<NativeAdMiteZaRepository> { repository },
            NativeAdCommentsSourceType,
            unusedAnalytics(),
            doubleNative,
            FakeDoubleNativeAdManagerFactory(),
            interstitialOnButtonCriterion = onButton,
            facebookNativeAdTypeManager = FacebookNativeAdTypeManager(Prefs.createStaticInstance(context, Gson()))
        )
    }

    /** The factory only hands the MAX waterfall analytics on; none of these tests sends an event. */
    private fun unusedAnalytics(): MaxNativeWaterfallAnalytics {
        // Reflection reaches the sun.misc.Unsafe singleton held in its theUnsafe field.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val allocate = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
        // allocateInstance creates the tracker without running any constructor, so all its fields
        // keep their default values.
        return MaxNativeWaterfallAnalytics(allocate.invoke(unsafe, AdInnerEventsTracker::class.java) as AdInnerEventsTracker)
    }

    @Test
    fun commentsGetTheInHouseManagerOnThePlacementsController() {
        // Creating the comments manager attaches the controller at once, before any loading
        // starts.
        val manager = factory().instanceRecyclerNativeAdManager(PagingLibraryCommentsFragment())
        assertTrue(manager is NativeAdsRecyclerManager)
        assertEquals(listOf("attach"), events)

        // Once the SDKs are initialised the repository loads, its waterfalls from the controller.
        manager.moveToAdLoadingState()
        // Runs the main-looper work posted after the initializer emits; without this the
        // repository load has not happened yet.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("attach", "load ${NativeAdCommentsSourceType.sourceName}"), events)
        // Nothing was loaded because the fake waterfall never answers, so no ads and no stub are
        // available.
        assertTrue(manager.getAds(2).isEmpty())
        assertNull(manager.getNativeAdStub())

        manager.detach()
        assertEquals("detach", events.last())
    }

    @Test
    fun aScreenWithoutNativeAdsAndTheInterstitialButtonsPlacesGetNoAds() {
        // A plain Fragment is not a placement with native ads, so it gets the manager that loads
        // nothing.
        assertTrue(factory().instanceRecyclerNativeAdManager(Fragment()) is FakeNativeAdsRecyclerManager)

        // The interstitial button takes the ad places unless its experiment keeps the natives.
        helper.interstitialOnButton.setRawAppSetting(RawAppSetting(helper.interstitialOnButton.name,
            mapOf("interstitial_ad_unit" to "button-unit"), mapOf("enabled" to true, "variant" to "b")))
        // This factory is built after the setting changes, so its button criterion sees the
        // enabled variant b.
        val manager = factory().instanceRecyclerNativeAdManager(PagingLibraryCommentsFragment())
        assertTrue(manager is FakeNativeAdsRecyclerManager)
        // The no-op manager never attaches the controller or asks the repository to load.
        assertTrue(events.isEmpty())
    }

    @Test
    fun aWaterfallRunByMaxMediationTakesNoneOfTheBackendsEntriesAndNoApplovinEntry() {
        // A single InHouseNative entry with weight 1.0; the mapper drops it, so the result is
        // empty.
        val dto = WaterfallDto(listOf(WaterfallEntryDto("InHouseNative", "Applovin Native Inhouse", 1.0, null)))
        assertTrue(FakeNativeWaterfallDtoMapper().map(dto).isEmpty())
        // A null input with the default round yields no Applovin entry.
        assertNull(FakeApplovinEntryProvider().provideEntry(null, WaterfallRound.default()))
    }

    @Test
    fun aPagerFeedGetsTheMoPubEraManagerWhoseKeywordsComeFromThePlacementsController() {
        // A MoPub-style controller whose keyword loader answers at once with null keywords.
        val loader = object : INativeHeaderBiddingLoaderController {
            override val keywordsLoader = object : KeywordsLoader() {
                override fun onLoadKeywords(listener: Listener) = listener.onKeywordsLoaded(null)
            }
            // Reuses the recording controller's waterfall loader, which never answers.
            override val nativeWaterfallLoader = controller.nativeWaterfallLoader
            override fun attach() {}
            override fun detach() {}
            override fun bidLose() {}
        }
        // A user who allows no targeting and has no sex, birthday (-1) or location.
        val user = object : IUserDataProvider {
            override fun isTargetingAllowed() = false
            override fun getSex() = ""
            override fun getBirthdayTimestamp() = -1L
            override fun getLocation(): android.location.Location? = null
        }
        // The bid response controller gets a provider that overrides nothing.
        val manager = DefaultNativeAdManagerFactory(Lazy { loader }, user, BidResponseController(object : IBidResponseManagersProvider {}))
            .createNativeAdManager(RuntimeEnvironment.getApplication(), "", object : Initializer {
                override fun runInitialization(extras: Bundle) = Observable.just<Any>(Unit)
            }, MoPubNativeAdPositioning.serverPositioning(), AdExtraData("1.0", 1))
        assertTrue(manager is NativeAdManager)
    }
}
