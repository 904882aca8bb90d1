package mobi.garlavel.app.features;

/**
 * The older pages' feature switches. No feature set reaches them in this version, so each is off.
 */
public final class FeaturesProvider {

	private FeaturesProvider() {
	}

	/** Whether a web-app page loads its app only while it is shown (else as soon as it is restored). */
	public static boolean isLoadOnShowEnabled() {
		return false;
	}

	/** Whether a web-app page draws with the hardware layer (else in software). */
	public static boolean isWebAppHardwareAccelerated() {
		return false;
	}
}
