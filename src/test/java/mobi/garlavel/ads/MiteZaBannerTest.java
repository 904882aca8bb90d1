package mobi.garlavel.ads;

import android.app.Activity;
import android.os.Looper;

import com.miteza.error.MiteZaErrorCode;
import com.miteza.factory.MiteZaViewFactory;
import com.miteza.util.BannerAdType;
import com.miteza.view.DefaultBannerAdListener;
import com.miteza.view.MiteZaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-house banner SDK: a MiteZaView loads through its AdViewController and adapters and tells
 * its listener each step.
 */
@RunWith(RobolectricTestRunner.class)
public class MiteZaBannerTest {

	private final List<String> events = new ArrayList<>();

	private MiteZaView createBanner() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MiteZaView banner = MiteZaViewFactory.INSTANCE.createMiteZa(activity);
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

		banner.loadHtmlAd(MiteZaView.MiteZaAdSize.HEIGHT_50, "<html><body>ad</body></html>");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("requested", "network requested"), events);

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

		banner.loadAd(MiteZaView.MiteZaAdSize.HEIGHT_50);

		assertEquals(List.of("requested", "network requested", "network failed ADAPTER_NOT_FOUND", "failed NO_FILL"), events);
		assertEquals("Tier", banner.getSecondaryTierName());
		assertEquals(BannerAdType.AmazonHB, banner.getSecondaryAdType());
	}
}
