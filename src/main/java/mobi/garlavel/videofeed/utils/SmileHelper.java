package mobi.garlavel.videofeed.utils;

/** Whether a guest may smile a video of the feed without signing in: this version's feed has no such switch. */
public final class SmileHelper {

	private SmileHelper() {
	}

	public static boolean isSmileWithoutAuthAllowed() {
		return false;
	}
}
