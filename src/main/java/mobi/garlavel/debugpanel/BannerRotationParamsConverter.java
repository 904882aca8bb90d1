/*
 * Turns banner rotation params into the debug page's editable key/value list, named
 * Features.FEATURE_PRELOAD_BANNER_V2, and reads an edited list back. Each of the four numeric
 * fields maps to one fixed key, and both directions use the same constants, so renaming a key
 * changes both.
 */
package mobi.garlavel.debugpanel;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rest.content.Features;

/**
 * The banner rotation params as the edit dialog's key/value list (named after their feature) and back.
 */
public final class BannerRotationParamsConverter {

	/**
	 * These keys are the labels the edit dialog shows, and fromFeatureParams matches them exactly,
	 * case included.
	 */
	private static final String ROTATION_RATE = "rotation_rate";
	private static final String CACHE_SIZE = "cache_size";
	private static final String REFRESH_BACKGROUND_TIME = "refresh_background_time";
	private static final String MAX_LOADS_COUNT = "max_loads_count";

	private BannerRotationParamsConverter() {
	}

	public static FeatureParams toFeatureParams(Features.BannerRotationParamsV2 params) {
		List<ParamItem> items = new ArrayList<>();
		items.add(new ParamItem(ROTATION_RATE, String.valueOf(params.rotation_rate)));
		items.add(new ParamItem(CACHE_SIZE, String.valueOf(params.cache_size)));
		items.add(new ParamItem(REFRESH_BACKGROUND_TIME, String.valueOf(params.refresh_background_time)));
		items.add(new ParamItem(MAX_LOADS_COUNT, String.valueOf(params.max_loads_count)));
		FeatureParams featureParams = new FeatureParams();
		featureParams.setName(Features.FEATURE_PRELOAD_BANNER_V2);
		featureParams.setParams(items);
		return featureParams;
	}

	/** A value that is not a number counts as 0. */
	public static Features.BannerRotationParamsV2 fromFeatureParams(FeatureParams featureParams) {
		Features.BannerRotationParamsV2 params = new Features.BannerRotationParamsV2();
		// Unknown keys are skipped. A key missing from the list leaves its field as the new
		// BannerRotationParamsV2 made it. A repeated key keeps the last value.
		for (ParamItem item : featureParams.getParams()) {
			int value = toInt(item.getValue());
			switch (item.getKey()) {
				case ROTATION_RATE:
					params.rotation_rate = value;
					break;
				case CACHE_SIZE:
					params.cache_size = value;
					break;
				case REFRESH_BACKGROUND_TIME:
					params.refresh_background_time = value;
					break;
				case MAX_LOADS_COUNT:
					params.max_loads_count = value;
					break;
				default:
					break;
			}
		}
		return params;
	}

	private static int toInt(String value) {
		try {
			// For example, " 30 " parses to 30 after trim, while "3.5" or "abc" throws
			// NumberFormatException and gives 0. A null value throws NullPointerException on trim,
			// which is also caught as a RuntimeException.
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
