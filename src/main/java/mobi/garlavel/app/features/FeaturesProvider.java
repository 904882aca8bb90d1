package mobi.garlavel.app.features;

import java.util.Collections;
import java.util.Map;

/**
 * The older pages' feature switches. No feature set reaches them in this version, so each is off.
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
		return false;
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
