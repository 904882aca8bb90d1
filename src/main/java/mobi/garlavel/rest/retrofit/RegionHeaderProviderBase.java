/*
 * Supplies a project header whose value depends on the country code of the suggested region.
 */
package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.rest.HeaderProvider;

import mobi.garlavel.international.manager.RegionManager;

import mobi.garlavel.rest.content.Region;

public class RegionHeaderProviderBase extends HeaderProvider {
	private static final String HEADER_VALUE_GARLAVEL = "garlaVel";
	private static final String HEADER_VALUE_GARLAVEL_BRAZIL = "garlaVelBrazil";
	private static final String HEADER_VALUE_UGANDA = "Uganda";

	protected final RegionManager mRegionManager;

	public RegionHeaderProviderBase(RegionManager regionManager) {
		mRegionManager = regionManager;
	}

	@Override
	public String getValue() {
		Region region = mRegionManager.getSuggestedRegion();
		// No suggested region gives the default value, the same as an unrecognized country.
		if (region == null) {
			return HEADER_VALUE_GARLAVEL;
		}
		// BR and UG map to their own values and any other code, such as US, to the default; a null
		// country code makes this String switch throw NullPointerException.
		switch (region.getCountryCode()) {
			case "BR":
				return HEADER_VALUE_GARLAVEL_BRAZIL;
			case "UG":
				return HEADER_VALUE_UGANDA;
			default:
				return HEADER_VALUE_GARLAVEL;
		}
	}

	@Override
	public String getName() {
		return "garlaVel-Project-Id";
	}

	@Override
	public boolean isActual() {
		return true;
	}
}
