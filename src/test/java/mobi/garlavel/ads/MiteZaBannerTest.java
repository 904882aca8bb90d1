/*
 * Drives MiteZaView directly under Robolectric: createBanner puts one in a fresh activity, records
 * every listener callback in events and shows the ad as soon as it loads. Local extras choose the
 * ad type, adapter and tier before loadAd or loadHtmlAd. The tests then advance the main looper to
 * reach the load timeout or the page-finished signal. PageKeepingShadowWebView replaces
 * Robolectric's web view shadow, so a test can reach the banner's WebView and call its client as
 * the platform would. The tests cover the timeout, a missing adapter, a shown banner's impression,
 * cleanup on destroy and click handling.
 */
package mobi.garlavel.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import co.milavia.bricks.ads.mopub.AdUtilsKt;
import com.miteza.error.MiteZaErrorCode;
import com.miteza.factory.MiteZaViewFactory;
import com.miteza.impression.ImpressionListener;
import com.miteza.impression.ImpressionsEmitter;
import com.miteza.impression.MiteZaRevenueData;
import com.miteza.util.BannerAdType;
import com.miteza.view.DefaultBannerAdListener;
import com.miteza.view.MiteZaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-house banner SDK: a MiteZaView loads through its AdViewController and adapters and tells
 * its listener each step.
 */
@RunWith(RobolectricTestRunner.class)
public class MiteZaBannerTest {

	/**
	 * Filled in callback order; each test gets a new instance, so the list starts empty.
	 */
	private final List<String> events = new ArrayList<>();

	private MiteZaView createBanner() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The banner becomes the activity's content, so it is attached when it loads.
		MiteZaView banner = MiteZaViewFactory.INSTANCE.createMiteZa(activity);
		activity.setContentView(banner);
		banner.setBannerAdListener(new DefaultBannerAdListener() {
			@Override
			public void onBannerRequested(MiteZaView b) {
				events.add("requested");
			}

			@Override
			public void onBannerNetworkRequested(MiteZaView b) {
				events.add("network requested");
			}

			@Override
			public void onBannerNetworkTimed(MiteZaView b) {
				events.add("network timed");
			}

			@Override
			public void onBannerNetworkFailed(MiteZaView b, MiteZaErrorCode errorCode) {
				events.add("network failed " + errorCode.name());
			}

			@Override
			public void onBannerFailed(MiteZaView b, MiteZaErrorCode errorCode) {
				events.add("failed " + errorCode.name());
			}

			@Override
			public void onBannerLoaded(MiteZaView b) {
				events.add("loaded");
				b.showAdContentView(); // as the app's in-house bidding banner does
			}

			@Override
			public void onBannerShown(MiteZaView b) {
				events.add("shown");
			}

			@Override
			public void onBannerClicked(MiteZaView b) {
				events.add("clicked");
			}
		});
		return banner;
	}

	@Test
	public void htmlBannerThatNeverLoadsTimesOutAndReportsNoFill() {
		MiteZaView banner = createBanner();
		Map<String, Object> extras = new HashMap<>();
		extras.put("miteZaBannerAdType", BannerAdType.MiteZaHTML);
		banner.setLocalExtras(extras);

		// The page is never reported finished in this test.
		banner.loadHtmlAd(MiteZaView.MiteZaAdSize.HEIGHT_50, "<html><body>ad</body></html>");
		shadowOf(Looper.getMainLooper()).idle();
		// Only the request events have arrived so far.
		assertEquals(List.of("requested", "network requested"), events);

		// Eleven seconds passes the load timeout: the network step times out, and then the banner
		// fails with NO_FILL.
		shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
		assertEquals(List.of("requested", "network requested", "network timed", "failed NO_FILL"), events);
	}

	@Test
	public void unknownAdapterFailsTheNetworkAndTheBanner() {
		MiteZaView banner = createBanner();
		Map<String, Object> extras = new HashMap<>();
		extras.put("adapterNameKey", "com.miteza.adapter.NoSuchBanner");
		extras.put("BIDDING_TIER_NAME", "Tier");
		extras.put("miteZaBannerAdType", BannerAdType.AmazonHB);
		banner.setLocalExtras(extras);

		// No looper idling is needed, because the missing adapter class is found out within
		// loadAd.
		banner.loadAd(MiteZaView.MiteZaAdSize.HEIGHT_50);

		// A missing adapter is a network failure with ADAPTER_NOT_FOUND, and the banner as a whole
		// then fails with NO_FILL.
		assertEquals(List.of("requested", "network requested", "network failed ADAPTER_NOT_FOUND", "failed NO_FILL"), events);
		// The tier name and ad type are still read from the local extras after the failed load.
		assertEquals("Tier", AdUtilsKt.getSecondaryTierName(banner));
		assertEquals(BannerAdType.AmazonHB, AdUtilsKt.getSecondaryAdType(banner));
	}

	/** Keeps the web view that was last given a page, as the app holds none the test could reach. */
	@Implements(WebView.class)
	public static class PageKeepingShadowWebView extends ShadowWebView {
		/**
		 * Static, so it holds the last page across the tests that use this shadow; each load
		 * overwrites it.
		 */
		static WebView lastPage;
		@RealObject
		private WebView webView;

		@Implementation
		@Override
		protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
			// Keeps the stock shadow's recording, which the tests read back through
			// getLastLoadDataWithBaseURL.
			super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
			lastPage = webView;
		}
	}

	@Test
	@Config(shadows = PageKeepingShadowWebView.class)
	public void loadedHtmlBannerIsShownAndItsImpressionSentOnce() {
		List<String> impressions = new ArrayList<>();
		MiteZaRevenueData revenue = new MiteZaRevenueData(1.5, null, 0.8);
		ImpressionListener impressionListener = (tier, creativeId, revenueData) ->
				impressions.add(tier + " " + revenueData);
		// The emitter's listeners are static, hence the removal in finally, so later tests get no
		// impressions from this one.
		ImpressionsEmitter.addListener(impressionListener);
		try {
			MiteZaView banner = createBanner();
			Map<String, Object> extras = new HashMap<>();
			extras.put("miteZaBannerAdType", BannerAdType.MiteZaHTML);
			// The reported tier is this extras string, the AmazonHB name.
			extras.put("BIDDING_TIER_NAME", BannerAdType.AmazonHB.name()); // counted on load
			extras.put("FUN_PUB_REVENUE_DATA", revenue);
			banner.setLocalExtras(extras);
			banner.loadHtmlAd(MiteZaView.MiteZaAdSize.HEIGHT_50, "<html><body>ad</body></html>");
			shadowOf(Looper.getMainLooper()).idle();

			// The platform tells the page's client once the page has loaded.
			WebView webView = PageKeepingShadowWebView.lastPage;
			// onPageFinished is called by hand with the base URL the banner loaded, because
			// Robolectric does not run pages.
			shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
			shadowOf(Looper.getMainLooper()).idle();
			// Once shown, the WebView is the banner's first child.
			assertEquals(webView, banner.getChildAt(0));
			assertEquals(List.of("requested", "network requested", "loaded", "shown"), events);
			// There is one impression, with the tier string from the extras and the revenue object
			// passed through as given.
			assertEquals(List.of("AmazonHB " + revenue), impressions);

			// Nothing more is sent, and the 10 s load timeout no longer fires.
			shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
			assertEquals(List.of("AmazonHB " + revenue), impressions);
			// Still four events: no timeout and no extra show after the page finished.
			assertEquals(4, events.size());
		} finally {
			ImpressionsEmitter.removeListener(impressionListener);
		}
	}

	/** A shown HTML banner whose page the platform has loaded; returns its web view. */
	private WebView shownHtmlBanner(MiteZaView banner) {
		// Same steps as the shown test, without the extras for tier and revenue.
		Map<String, Object> extras = new HashMap<>();
		extras.put("miteZaBannerAdType", BannerAdType.MiteZaHTML);
		banner.setLocalExtras(extras);
		banner.loadHtmlAd(MiteZaView.MiteZaAdSize.HEIGHT_50, "<html><body>ad</body></html>");
		shadowOf(Looper.getMainLooper()).idle();
		WebView webView = PageKeepingShadowWebView.lastPage;
		shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
		shadowOf(Looper.getMainLooper()).idle();
		return webView;
	}

	@Test
	@Config(shadows = PageKeepingShadowWebView.class)
	public void destroyedHtmlBannerLeavesNoExpiryOnTheMainLooper() {
		MiteZaView banner = createBanner();
		shownHtmlBanner(banner);
		// While the banner is shown, the last task on the main looper is due four hours ahead.
		assertEquals(4, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toHours());

		// Destroying the banner removes that task, leaving nothing scheduled.
		banner.destroy();
		// The expiry held the banner's listeners, and so its activity, for four hours.
		assertEquals(0, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toHours());
	}

	/**
	 * A main-frame GET navigation; without a gesture it also claims to be a redirect, as an
	 * automatic jump would.
	 */
	private static WebResourceRequest navigation(String url, boolean gesture) {
		return new WebResourceRequest() {
			@Override public Uri getUrl() { return Uri.parse(url); }
			@Override public boolean isForMainFrame() { return true; }
			@Override public boolean isRedirect() { return !gesture; }
			@Override public boolean hasGesture() { return gesture; }
			@Override public String getMethod() { return "GET"; }
			@Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
		};
	}

	@Test
	@Config(shadows = PageKeepingShadowWebView.class)
	public void onlyALinkTheUserTapsIsAClickAndOpensTheBrowser() {
		WebView webView = shownHtmlBanner(createBanner());
		String landing = "https://landing.example.org/";
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the app's own start

		// The creative redirects by itself: it stays on its page, with no click and no browser.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, navigation(landing, false));
		shadowOf(Looper.getMainLooper()).idle();
		// No activity was started, and the events list below shows no click.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(List.of("requested", "network requested", "loaded", "shown"), events);

		// The same link with a user gesture counts as a click.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, navigation(landing, true));
		shadowOf(Looper.getMainLooper()).idle();
		Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The browser is opened through an ACTION_VIEW intent carrying the landing URL.
		assertEquals(Intent.ACTION_VIEW + " " + landing, browser.getAction() + " " + browser.getData());
		assertEquals(List.of("requested", "network requested", "loaded", "shown", "clicked"), events);
	}
}
