package mobi.garlavel.app.features;

import java.util.Collections;
import java.util.Map;

import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.rest.content.Features;

/**
 * The older pages' feature switches. No feature set reaches them from the server in this version:
 * the featured score follows the set the debug page saved (PREF_FEATURES), the others are off.
 */
public final class FeaturesProvider {

	private FeaturesProvider() {
	}

	/** Whether the older sign-in screen opens its email screen with a shared-element transition. */
	public static boolean isSceneTransitionAvailable() {
		return false;
	}

	/** Whether a web-app page loads its app only while it is shown (else as soon as it is restored). */
	public static boolean isLoadOnShowEnabled() {
		return false;
	}

	/** Whether a web-app page draws with the hardware layer (else in software). */
	public static boolean isWebAppHardwareAccelerated() {
		return false;
	}

	/** Whether a content page fades its content in when it is shown (else it appears at once). */
	public static boolean isContentFadeInEnabled() {
		return false;
	}

	/** Whether a poster page sizes its content to the picture (else to the size the server gave). */
	public static boolean isPosterSizeEnabled() {
		return false;
	}

	/** When a video page opens its stream: 0 at once, 1 once its surface is there. */
	public static int getVideoPreloadMode() {
		return 0;
	}

	/** How long a video page waits for its video before it offers to try again. */
	public static int getVideoLoadTimeoutSeconds() {
		return 10;
	}

	/** The video player's options by name: none, the player's defaults. */
	public static Map<String, Long> getPlayerOptions() {
		return Collections.emptyMap();
	}

	/** Whether the meanwhile header offers to rate the featured issue. */
	public static boolean isFeaturedScoreEnabled() {
		return getFeatures().contains(Features.FEATURE_FEATURED_SCORED);
	}

	/** The saved feature set (the debug page saves it, as JSON), else an empty one. */
	public static Features getFeatures() {
		Features saved = Preferences.getInstance().get("PREF_FEATURES", Features.class);
		return saved == null ? new Features() : saved;
	}

	/** Whether a comment's own smile may still be changed for a while after the comment is posted. */
	public static boolean isSmileEditEnabled() {
		return false;
	}

	/** How long, in seconds, a smile may be changed: none given, the rows' default. */
	public static Integer getSmileEditPeriodSeconds() {
		return null;
	}

	/** Whether the app's own (inner) analytics get the content's events: they do. */
	public static boolean isInnerAnalyticsEnabled() {
		return true;
	}
}
