/*
 * Read-only string params of the model "bidding_banner_verizon_android": site_id, placement_id and
 * placement_id_fl. Despite their names, getPlacementAd and getPlacementAdFl read the placement_id
 * keys.
 */
package mobi.garlavel.app.features.params;

import mobi.garlavel.innervariants.InnerVariantModel;

public class VerizonHeaderBiddingParams extends InnerVariantModel {
	public static final String SITE_ID_KEY = "site_id";
	public static final String PLACEMENT_ID = "placement_id";
	public static final String PLACEMENT_ID_FL = "placement_id_fl";

	public VerizonHeaderBiddingParams() {
		super("bidding_banner_verizon_android");
	}

	public String getSiteID() {
		return getString(SITE_ID_KEY);
	}

	public String getPlacementAd() {
		return getString(PLACEMENT_ID);
	}

	public String getPlacementAdFl() {
		return getString(PLACEMENT_ID_FL);
	}
}
