package mobi.garlavel.debugpanel;

import mobi.garlavel.rest.content.Features;

/**
 * The banner rotation params the debug page starts from: the app's defaults (DefaultFeaturesProvider).
 */
public final class DefaultBannerRotationParams {

	private DefaultBannerRotationParams() {
	}

	public static Features.BannerRotationParamsV2 create() {
		Features.BannerRotationParamsV2 params = new Features.BannerRotationParamsV2();
		params.cache_size = 3;
		params.rotation_rate = 20;
		params.refresh_background_time = 600;
		params.max_loads_count = 3;
		return params;
	}
}
